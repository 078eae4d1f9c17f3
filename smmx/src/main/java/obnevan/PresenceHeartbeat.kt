/*
 * Runs the presence heartbeat only while the app is in the foreground. init builds one
 * HeartbeatScheduler from the config. The instance it creates registers with
 * AppLifecycleDispatcher, whose foreground and background calls start and stop that scheduler.
 */
package obnevan

import app.lifecycle.AppLifecycleCallback
import app.lifecycle.AppLifecycleDispatcher

/**
 * Private, so the companion's init is the only way to get an instance.
 */
class PresenceHeartbeat private constructor(
    private val heartbeat: HeartbeatScheduler
): AppLifecycleCallback {
    /**
     * Registers on construction, so the one instance follows app foreground and background for the
     * life of the process.
     */
    init {
        AppLifecycleDispatcher.addCallback(this)
    }

    override fun onForeground() {
        heartbeat.start()
    }

    override fun onBackground() {
        heartbeat.stop()
    }

    companion object {
        /**
         * Holds the only instance; never cleared, so init works once per process.
         */
        private var instance: PresenceHeartbeat? = null

        fun init(presenceHeartbeatConfig: PresenceHeartbeatConfig) {
            if (instance != null)
                // A second init would register a second listener and start a second heartbeat
                // chain.
                throw IllegalStateException("ObneVan is already initialized")

            // Reading the config's lazy repository here creates it at init time.
            instance = PresenceHeartbeat(
                HeartbeatScheduler(
                    presenceHeartbeatConfig.repository,
                    presenceHeartbeatConfig.authCallback,
                    presenceHeartbeatConfig.backOff,
                    presenceHeartbeatConfig.logger
                )
            )
        }
    }
}
