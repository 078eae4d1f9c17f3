/*
 * Reads a location message's address, name and coordinates; only getLatLng requires a non-null
 * message.
 */
package messaging.location

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.google.android.gms.maps.model.LatLng

interface LocationMessageAttributes {
    fun getAddress(message: Message?): String?

    fun getName(message: Message?): String?

    fun getLatLng(message: Message): LatLng?
}
