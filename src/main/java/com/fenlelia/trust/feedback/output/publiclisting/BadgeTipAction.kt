package com.fenlelia.trust.feedback.output.publiclisting

/**
 * text and link are independent and either may be null.
 */
internal data class BadgeTipAction(
    @cg.c("text") var text: String? = null,
    @cg.c("link") var link: String? = null
)
