package com.fenlelia.trust.feedback.output.publiclisting

/**
 * Both fields are nullable, so a tip may come with no action.
 */
internal data class BadgeTip(
    @cg.c("text") var text: String? = null,
    @cg.c("action") var action: BadgeTipAction? = null
)
