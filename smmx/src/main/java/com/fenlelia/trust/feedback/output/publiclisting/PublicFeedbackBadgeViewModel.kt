/*
 * Wraps an optional badge for display, exposing its text and a tip description that may carry an
 * HTML link.
 */
package com.fenlelia.trust.feedback.output.publiclisting

internal class PublicFeedbackBadgeViewModel(private val badge: Badge? = null) {

    /**
     * Computed once at construction from the badge text; null or blank text gives false.
     */
    val hasText = !text.isNullOrBlank()
    val text
        get() = badge?.text
    /**
     * A link is appended only when the description, action text and action link are all non-blank.
     * A null badge, tip or description gives null.
     */
    val formattedText
        get() = badge?.tip?.text?.let { description ->
            if (description.isNotBlank() && !badge.tip?.action?.text.isNullOrBlank() &&
                !badge.tip?.action?.link.isNullOrBlank()
            ) {
                description.plus(". <a href=\"${badge.tip?.action?.link}\">${badge.tip?.action?.text}.</a>")
            } else {
                description
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicFeedbackBadgeViewModel) return false

        if (badge != other.badge) return false

        return true
    }

    override fun hashCode(): Int {
        return badge?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PublicFeedbackBadgeViewModel(badge=$badge)"
    }
}
