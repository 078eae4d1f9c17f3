package profile

import com.google.gson.annotations.SerializedName

/**
 * The feedback part of a user's reputation.
 */
data class UserReputation(
        @SerializedName("feedback") val feedback: UserFeedback?
)
