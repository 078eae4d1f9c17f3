package com.fenlelia.trust.feedback.output.publiclisting

/**
 * The serialized names match the constant names exactly.
 */
internal enum class FeedbackStatus {
    @cg.c("ENABLED")
    ENABLED,

    @cg.c("REPORTED")
    REPORTED,

    @cg.c("DISABLED")
    DISABLED
}
