/*
 * Keeps message-template as it is and maps every other template type to other.
 */
package app.messages.mapper

class MessageTemplateTypeMapper {

    fun toTemplateType(messageTemplateTypeApiResult: String): String =
        when (messageTemplateTypeApiResult) {
            "message-template" -> "message-template"
            else -> "other"
        }
}
