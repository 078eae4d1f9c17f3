/*
 * Reads the config's debug flag on each get call, so later changes to the flag are seen.
 */
package com.fenlelia.messaging.core.common

class DebugModeProperty(private val receiver: MessagingConfig) {
    fun get(): Boolean = receiver.isDebugMode
}
