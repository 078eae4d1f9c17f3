package com.fenlelia.messaging.core.rtm

import logging.Logger

/**
 * Callback for a successful background disconnect; it only logs.
 */
internal object DisconnectedCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        Logger.tag("MESSAGING_TAG").debug("Disconnected")
    }

}
