/*
 * Gson model of one survey answer; each property is read and written under the JSON key in its
 * SerializedName, so renaming a property does not change the wire format.
 */
package app.survey

import com.google.gson.annotations.SerializedName
import feedback.answer.AnswerOption

data class GsonAnswer(
    @SerializedName("question")
    val questionLink: String? = null,
    @SerializedName("questionKey")
    val questionKey: Int = 0,
    @SerializedName("skipped")
    val skipped: Boolean? = null,
    @SerializedName("confirmed")
    val confirmed: Boolean = false,
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("scalePoints")
    val maxRating: Int = 0,
    @SerializedName("scaleRating")
    val scaleRating: Float? = null,
    @SerializedName("options")
    val chips: List<AnswerOption>? = null
)
