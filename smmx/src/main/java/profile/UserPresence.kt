/*
 * Gson model for a user's presence: nullable status, text and last activity, plus a non-nullable
 * enabled flag.
 */
package profile

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserPresence(
        @SerializedName("status") val status: PresenceStatus?,
        @SerializedName("presenceText") val presenceText: String?,
        @SerializedName("lastActivity") val lastActivity: Date?,
        @SerializedName("enabled") val enabled: Boolean
)
