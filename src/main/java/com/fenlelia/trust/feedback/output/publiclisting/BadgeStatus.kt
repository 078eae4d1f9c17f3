package com.fenlelia.trust.feedback.output.publiclisting

/**
 * The annotation values map each constant to its serialized name.
 */
internal enum class BadgeStatus {
    @cg.c("ENABLED")
    ENABLED,
    @cg.c("DISABLED")
    DISABLED
}
