/*
 * Answer variant for a rating on a scale; every constructor argument has a default, so it can be
 * built with no arguments.
 */
package feedback.answer

class ScaleAnswer(
    title: String? = null,
    index: Int = 0,
    skipped: Boolean? = null,
    selected: Boolean = false,
    var rating: Int = 0,
    var maxRating: Int = 0,
    val weight: Float? = null
): Answer(title, index, skipped, selected) {

    /**
     * Only rating, maxRating and weight are compared and hashed, so two instances that differ only
     * in title, index, skipped or selected are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScaleAnswer

        if (rating != other.rating) return false
        if (maxRating != other.maxRating) return false
        if (weight != other.weight) return false

        return true
    }

    public override fun clone(): ScaleAnswer = super.clone() as ScaleAnswer

    override fun hashCode(): Int {
        var result = rating
        result = 31 * result + maxRating
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }
}
