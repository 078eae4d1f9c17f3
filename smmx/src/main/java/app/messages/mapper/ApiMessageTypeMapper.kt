/*
 * Maps local message type names to API names: IMAGE, FILE and TEXT share ApiTextMessage, and
 * unknown names pass through unchanged.
 */
package app.messages.mapper

class ApiMessageTypeMapper {

    fun toApiMessageType(type: String): String =
        when (type) {
            "IMAGE", "FILE", "TEXT" -> "ApiTextMessage"
            "LOCATION" -> "ApiLocationMessage"
            "TEMPLATE" -> "ApiTemplateMessage"
            else -> type
    }
}
