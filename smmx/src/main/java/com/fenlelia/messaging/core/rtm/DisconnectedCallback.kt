/*
 * Logs a debug line after a disconnect and ignores the Boolean result it receives.
 */
package com.fenlelia.messaging.core.rtm

import timber.log.Timber

internal object DisconnectedCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        Timber.tag("MESSAGING_TAG").d("Disconnected")
    }

}
