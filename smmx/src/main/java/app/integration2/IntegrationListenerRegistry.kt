/*
 * Keeps a list of listeners and, when notifyListeners runs, calls onIntegrationsChanged on each
 * one in registration order.
 */
package app.integration2

/**
 * Each instance gets a new list by default. A list passed in is used as is, so it is shared with
 * the caller.
 */
class IntegrationListenerRegistry(private val integrationListenerList: MutableList<IntegrationListener> = mutableListOf()) {

    /**
     * Duplicates are not checked, so a listener added twice is notified twice.
     */
    fun addListener(integrationListener: IntegrationListener): Boolean {
        return integrationListenerList.add(integrationListener)
    }

    fun notifyListeners() {
        for (integrationListener in integrationListenerList) {
            integrationListener.onIntegrationsChanged()
        }
    }

    /**
     * Removes a single occurrence and returns false if the listener was not registered.
     */
    fun removeListener(integrationListener: IntegrationListener): Boolean {
        return integrationListenerList.remove(integrationListener)
    }

    interface IntegrationListener {
        fun onIntegrationsChanged()
    }
}
