/*
 * Gson model for a full user profile, with nullable identity, communication, reputation and
 * presence sections and a badge list. It extends HalLinks, and its constructor is internal to the
 * module.
 */
package profile

import com.google.gson.annotations.SerializedName
import hal.link.HalLinks

data class UserProfile internal constructor(
        @SerializedName("identity") val identity: UserIdentity?,
        @SerializedName("communication") val communication: UserCommunication?,
        @SerializedName("reputation") val reputation: UserReputation?,
        @SerializedName("presence") val presence: UserPresence?,
        @SerializedName("badges") val badges: List<Any>?
): HalLinks()
