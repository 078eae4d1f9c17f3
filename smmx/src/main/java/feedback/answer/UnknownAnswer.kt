/*
 * Answer variant with only the base fields, all defaulted, using the base equality and hashing.
 */
package feedback.answer

class UnknownAnswer(
    title: String? = null,
    index: Int = 0,
    skipped: Boolean? = null,
    selected: Boolean = false
): Answer(title, index, skipped, selected) {

    public override fun clone(): UnknownAnswer = super.clone() as UnknownAnswer

}
