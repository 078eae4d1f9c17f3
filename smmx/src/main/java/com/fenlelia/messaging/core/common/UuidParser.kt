/*
 * Adapts UUID.fromString to the UuidProvider interface; a malformed string makes the JDK throw
 * IllegalArgumentException.
 */
package com.fenlelia.messaging.core.common

import app.messaging.rx.UuidTimestampReader
import java.util.UUID

internal class UuidParser: UuidTimestampReader.UuidProvider {

    override fun fromString(value: String): UUID {
        return UUID.fromString(value)
    }
}
