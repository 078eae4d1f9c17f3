/*
 * Repository contract the heartbeat scheduler calls to get the next heartbeat delay through
 * callbacks.
 */
package obnevan

interface PresenceRepository {
    fun fetchHeartbeatDelay(
        userId: String,
        token: String,
        nextDelayMillis: (Long) -> Unit,
        failure: (Throwable) -> Unit
    )
}
