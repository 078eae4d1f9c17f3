/*
 * Gson model for a user's communication details, here only reply-time text.
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserCommunication(
        @SerializedName("replyTimeText") val replyTimeText: String?
)
