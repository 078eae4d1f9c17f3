/*
 * Answer variant that also carries a list of AnswerOption chips. Two instances are equal only when
 * the base fields match and the chip lists hold equal elements in the same order. The hash extends
 * the base hash with the list's hash.
 */
package feedback.answer

class MultiselectAnswer(title: String?, index: Int, skipped: Boolean?, selected: Boolean, var chips: List<AnswerOption>): Answer(title, index, skipped, selected) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MultiselectAnswer

        if (chips != other.chips) return false

        return true
    }

    /**
     * The copy is shallow, so it shares the same chips list with the original.
     */
    public override fun clone(): MultiselectAnswer = super.clone() as MultiselectAnswer

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + chips.hashCode()
        return result
    }
}
