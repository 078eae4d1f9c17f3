package com.fenlelia.messaging.core.rtm

import logging.Logger

/**
 * Callback for a failed background disconnect; it only logs the error.
 */
internal object DisconnectErrorCallback : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Logger.tag("MESSAGING_TAG").error(p1, "Error disconnecting")
    }

}
