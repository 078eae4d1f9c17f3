package com.fenlelia.trust.feedback.output.publiclisting

/**
 * id and amount are private, so only text and tip are readable from outside.
 */
internal data class Badge(
    @cg.c("id") private var id: String? = null,
    @cg.c("amount") private var amount: Int? = null,
    @cg.c("text") var text: String? = null,
    @cg.c("tip") var tip: BadgeTip? = null
)
