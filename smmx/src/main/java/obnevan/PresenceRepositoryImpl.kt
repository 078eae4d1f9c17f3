/*
 * Repository that forwards each heartbeat-delay request to the remote data store, passing its
 * callbacks unchanged and adding no logic of its own.
 */
package obnevan

class PresenceRepositoryImpl(
    private val remoteDataStore: PresenceRemoteDataStore
) : PresenceRepository {

    override fun fetchHeartbeatDelay(
        userId: String,
        token: String,
        nextDelayMillis: (Long) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        remoteDataStore.fetchHeartbeatDelay(userId, token, nextDelayMillis, failure)
    }

}
