/*
 * Builds an immutable display model of a user's identity, either from defaults or from a
 * UserProfile via fromProfile. The has- flags are computed once at construction, and fromProfile
 * reads each identity field through a null-safe chain, so a profile without identity gives all
 * nulls, verified false.
 */
package com.fenlelia.trust.profile.identity

import java.util.Date
import profile.UserProfile
import profile.isOnline

data class UserIdentityViewModel(
        val name: String? = null,
        val email: String? = null,
        val profileImageUrl: String? = null,
        val verified: Boolean = false,
        val memberSince: Date? = null,
        val description: String? = null,
        val online: Boolean = false,
        val loading: Boolean = false
) {
    /**
     * Empty strings count as missing, the same as null.
     */
    val hasName = !name.isNullOrEmpty()
    val hasEmail = !email.isNullOrEmpty()
    val hasDescription = !description.isNullOrEmpty()
    val hasMemberSince = memberSince != null

    companion object {
        /**
         * Never sets email, so hasEmail is false for any model built here; online comes from the
         * profile, not its identity.
         */
        fun fromProfile(profile: UserProfile): UserIdentityViewModel {
            return UserIdentityViewModel(
                    name = profile.identity?.name,
                    email = null,
                    profileImageUrl = profile.identity?.profileImageUrl,
                    verified = profile.identity?.verified == true,
                    memberSince = profile.identity?.memberSince,
                    description = profile.identity?.description,
                    online = profile.isOnline(),
                    loading = false
            )
        }
    }
}
