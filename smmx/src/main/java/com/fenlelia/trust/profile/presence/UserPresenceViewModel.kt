/*
 * Immutable presence state for PresenceProfileView, built from a UserProfile by fromProfile, with
 * showLastActivity worked out once at construction.
 */
package com.fenlelia.trust.profile.presence

import profile.UserProfile
import profile.isOnline

data class UserPresenceViewModel(
        val online: Boolean = false,
        val onlineText: String? = null,
        val lastActivityText: String? = null,
        val loading: Boolean = false
) {
    /**
     * This is true only for an offline model with non-blank text. For example, online false with
     * text "   " gives false.
     */
    val showLastActivity =
            !online && lastActivityText != null && !lastActivityText.isBlank()

    companion object {
        fun fromProfile(profile: UserProfile): UserPresenceViewModel {
            return UserPresenceViewModel(
                    online = profile.isOnline(),
                    onlineText = profile.presence?.presenceText,
                    lastActivityText =
                    profile.presence?.presenceText,
                    loading = false
            )
        }
    }
}
