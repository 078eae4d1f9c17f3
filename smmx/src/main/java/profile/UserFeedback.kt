/*
 * Gson model for feedback scores: an overall score, per-category scores keyed by name, and an
 * optional received count.
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserFeedback(
        @SerializedName("overallScore") val overallScore: Float,
        @SerializedName("categoryScores") val categoryScores: Map<String, Float>,
        @SerializedName("receivedCount") val receivedCount: Int?
)
