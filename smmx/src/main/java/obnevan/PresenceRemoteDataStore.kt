/*
 * Remote source of the heartbeat delay; it reports the next delay through one callback or an error
 * through the other.
 */
package obnevan

interface PresenceRemoteDataStore {
    fun fetchHeartbeatDelay(
        userId: String,
        token: String,
        nextDelayMillis: (Long) -> Unit,
        failure: (Throwable) -> Unit
    )
}
