/*
 * Reads back a message's location data from its typeAttributes map, using the keys "address",
 * "name", "latitude" and "longitude". Each getter returns null instead of throwing when the data
 * is absent, and getLatLng also returns null when a value will not parse.
 */
package messaging.location

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

/**
 * Reads the attributes written by LocationMessageCreator.
 */
class MessageLocationReader : LocationMessageAttributes {

    override fun getAddress(message: Message?): String? =
        message?.typeAttributes?.get("address")

    override fun getName(message: Message?): String? =
        message?.typeAttributes?.get("name")

    /**
     * Returns null when either coordinate key is missing or a value does not parse as a number.
     */
    override fun getLatLng(message: Message): LatLng? =
        message.typeAttributes
            ?.takeIf {
                // Checking both keys first means the !! below cannot fail because a key is absent.
                it.containsKey("latitude") &&
                    it.containsKey("longitude")
            }
            ?.let {
                try {
                    LatLng(
                        it["latitude"]!!.toDouble(),
                        it["longitude"]!!.toDouble()
                    )
                } catch (ex: NumberFormatException) {
                    // The whole attribute map is logged to show which value failed to parse, for
                    // example "12,5" with a comma.
                    Timber.tag("MESSAGING_TAG").e(
                        ex,
                        "extractGoogleMapsLatLng... messageTypeAttributes: %s",
                        message.typeAttributes
                    )
                    null
                }
            }

    companion object
}
