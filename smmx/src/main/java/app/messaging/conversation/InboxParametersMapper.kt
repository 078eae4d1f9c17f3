/*
 * Builds inbox query parameters: reverse and inclusive are always sent as "true" or "false", and
 * next and pageHash are added only when both are non-null.
 */
package app.messaging.conversation

class InboxParametersMapper {

    fun buildQueryParams(
        pageHash: String? = null,
        next: Boolean? = null,
        reverse: Boolean,
        inclusive: Boolean,
    ): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("reverse", "${reverse}")
            put("inclusive", "${inclusive}")

            // Example: pageHash "h" with next null yields only reverse and inclusive.
            if (pageHash != null && next != null) {
                put("next", "$next")
                put("pageHash", pageHash)
            }
        }
    }
}
