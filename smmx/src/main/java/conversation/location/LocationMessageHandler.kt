/*
 * Click handling for location messages, built from a validator, a coordinate source, a URI
 * provider and an intent opener; isClickable returns false for every message.
 */
package conversation.location

import app.adapter.MessageClickListener
import helpers.UriProvider
import messaging.location.LocationMessageAttributes

/**
 * Class for handling location message clicks
 */
open class LocationMessageHandler(
        private val locationMessageValidator: LocationMessageValidator,
        private val latLngUtil: LocationMessageAttributes,
        private val uri: UriProvider,
        private val intentOpener: LocationIntentOpener
) : MessageClickListener {

    override fun isClickable() = false

    interface LocationIntentOpener
}
