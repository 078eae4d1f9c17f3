/*
 * Online states, mapped by Gson from the matching JSON strings.
 */
package profile

import com.google.gson.annotations.SerializedName

enum class PresenceStatus {
    @SerializedName("ONLINE")
    ONLINE,

    @SerializedName("OFFLINE")
    OFFLINE
}
