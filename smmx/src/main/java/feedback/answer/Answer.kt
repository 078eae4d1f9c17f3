/*
 * Base type for feedback answers, serialized and deserialized by Gson through the adapter named in
 * @JsonAdapter. It holds the title, index, skipped and selected state shared by every variant, and
 * supports shallow copies through Object.clone.
 */
package feedback.answer

import com.google.gson.annotations.JsonAdapter
import com.fenlelia.trust.feedback.input.intractructure.models.GsonAnswerAdapter

@JsonAdapter(GsonAnswerAdapter::class)
sealed class Answer(
    var title: String?,
    var index: Int,
    val skipped: Boolean?,
    var selected: Boolean
) : Cloneable {

    public override fun clone(): Answer = super.clone() as Answer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes must match, so answers of different subclasses are never equal here even
        // when all four base fields match.
        if (javaClass != other?.javaClass) return false

        other as Answer

        if (title != other.title) return false
        if (index != other.index) return false
        if (skipped != other.skipped) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + index
        result = 31 * result + (skipped?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }
}
