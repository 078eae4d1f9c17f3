/*
 * Turns a UUID string into milliseconds using the UUID's embedded timestamp, with parsing done by
 * the injected UuidProvider.
 */
package app.messaging.rx

import java.util.UUID

/**
 Supports only Version 1 UUID
 */
class UuidTimestampReader(private val uuidProvider: UuidProvider) {

    fun timestampMillis(uuid: String): Long {
        // Returns 0 for an empty string or when the provider throws IllegalArgumentException.
        // Otherwise it subtracts the offset constant times 1000 from the timestamp and divides the
        // result by 10000.
        return try { if (uuid.isNotEmpty()) (uuidProvider.fromString(uuid).timestamp() - (JULIAN_TIME_WITH_MILLISECONDS_OFFSET * 1000)) / CONVERT_FROM_NANOSECONDS_TO_MILLISECONDS else 0 } catch (illegalArgumentException: IllegalArgumentException) { 0L }
    }

    interface UuidProvider {
        fun fromString(uuid: String): UUID
    }

    companion object {
        private const val JULIAN_TIME_WITH_MILLISECONDS_OFFSET = 122192928000000L
        private const val CONVERT_FROM_NANOSECONDS_TO_MILLISECONDS = 10000
    }
}
