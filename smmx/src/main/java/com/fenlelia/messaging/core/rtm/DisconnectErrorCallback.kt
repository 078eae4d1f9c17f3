/*
 * Logs a failed disconnect, with its throwable, as an error under the messaging tag.
 */
package com.fenlelia.messaging.core.rtm

import timber.log.Timber

internal object DisconnectErrorCallback : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Timber.tag("MESSAGING_TAG").e(p1, "Error disconnecting")
    }

}
