/*
 * Gson model for the heartbeat response, whose "delay" field holds the next delay.
 */
package obnevan

import com.google.gson.annotations.SerializedName

data class PresenceResponseModel(
    @SerializedName("delay")
    val delay: Long
)
