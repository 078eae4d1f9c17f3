/*
 * Gathers what the heartbeat needs from a TrustClient: a repository for the presence endpoint, the
 * client's auth callback, a logger that writes only to logcat, and an exponential back off. The
 * repository is created on first read. It gets the builder's URL, which defaults to the built-in
 * heartbeat URL, and empty headers.
 */
package obnevan

import app.syrolix.TrustClient
import app.syrolix.UserAuthCallback
import backoff.BackOff
import backoff.ExponentialBackOff
import remotelog.LogDispatcher

class PresenceHeartbeatConfig(
    trustConfig: TrustClient,
    presenceApiUrl: String,
    presenceHeaders: Map<String, String>
) {
    /**
     * Only the URL can be changed; headers always stay empty.
     */
    class Builder(private val trustConfig: TrustClient) {
        /**
         * Used unless setUrl replaces it; setUrl returns the builder so calls can chain.
         */
        private var presenceApiUrl: String = TRUST_PRO_HEARTBEAT_BASE_URL
        private var presenceHeaders: Map<String, String> = mapOf()

        fun build(): PresenceHeartbeatConfig {
            return PresenceHeartbeatConfig(trustConfig, presenceApiUrl, presenceHeaders)
        }

        fun setUrl(url: String): Builder {
            this.presenceApiUrl = url
            return this
        }

    }
    /**
     * Lazy, so the HTTP stack is created only when the repository is first used.
     */
    val repository: PresenceRepository by lazy {
        // The lazy block captures the constructor parameters, so the repository uses the values
        // given when the config was built.
        PresenceRepositoryImpl(
            remoteDataStore = RemotePresenceDataSource(
                trustConfig.apiService,
                trustConfig.gson,
                presenceApiUrl,
                presenceHeaders
            )
        )
    }
    val logger = LogDispatcher(listOf(LogcatLogger()))
    val authCallback: UserAuthCallback = trustConfig.authCallback
    /**
     * Back off starts at 60000 ms and is capped at 300000 ms, so failures retry between one and
     * five minutes apart.
     */
    val backOff: BackOff = ExponentialBackOff(60000, 300000)

    private companion object {
        private const val TRUST_PRO_HEARTBEAT_BASE_URL = "https://heartbeat.example/"
    }
}
