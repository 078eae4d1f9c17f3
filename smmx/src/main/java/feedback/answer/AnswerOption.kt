package feedback.answer

import com.google.gson.annotations.SerializedName

/**
 * One option of a multiple-choice feedback question, and whether it was chosen.
 */
data class AnswerOption(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("selected") val selected: Boolean
)
