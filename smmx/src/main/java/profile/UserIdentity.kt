/*
 * Gson model for a user's public identity, with every field declared nullable so any may be absent
 * from the JSON. The JSON key avatar fills profileImageUrl, and memberSince is read as a Date.
 */
package profile

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserIdentity(
        @SerializedName("name") val name: String?,
        @SerializedName("avatar") val profileImageUrl: String?,
        @SerializedName("memberSince") val memberSince: Date?,
        @SerializedName("verified") val verified: Boolean?,
        @SerializedName("description") val description: String?,
        @SerializedName("localProfileId") val localProfileId: String?,
        @SerializedName("municipality") val municipality: String?,
        @SerializedName("region") val region: String?
)
