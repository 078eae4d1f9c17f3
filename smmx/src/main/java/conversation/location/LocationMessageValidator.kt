/*
 * Accepts a message only when its type is LOCATION, its coordinates resolve, and its type
 * attributes hold non-null name and address entries.
 */
package conversation.location

import app.messaging.support.isNotNull
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import messaging.location.LocationMessageAttributes

/**
 * class for validating location messages
 */
class LocationMessageValidator(private val latLngUtil: LocationMessageAttributes) {

    fun isValidLocationMessage(message: Message): Boolean {
        return if (message.type == "LOCATION"
                && isNotNull(latLngUtil.getLatLng(message))) {
            message.typeAttributes?.let { attributes ->
                isNotNull(attributes["name"]) && isNotNull(attributes["address"])
            } ?: run {
                // Missing type attributes reject the message.
                false
            }
        }
        else {
            false
        }
    }
}
