/*
 * Contract for a stream of connectivity changes plus a one-off check.
 */
package app.messaging.support

import kotlinx.coroutines.flow.Flow

interface ConnectivityTracker {
    fun connectivityChanges(): Flow<Boolean>

    fun isConnected(): Boolean
}
