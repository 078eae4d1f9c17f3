package app.support

import events.EventHub

/**
 * Event dispatcher.
 */
object Dispatcher {
    /**
     * Dispatches the given [event] code.
     */
    @JvmStatic
    fun dispatch(event: Int) {
        // Posts synchronously through the shared EventHub instance.
        EventHub.instance.post(event)
    }
}
