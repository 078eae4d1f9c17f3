package messaging.location

import android.content.Intent
import location2.Location

/**
 * Reads the place the location screen hands back in its result.
 */
open class LocationExtractor {
    /** Null without an intent or without a place under "LOCATION_DATA". */
    open fun extractLocation(intent: Intent?): Location? = intent?.getParcelableExtra("LOCATION_DATA")
}
