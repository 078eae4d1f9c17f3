/*
 * Reports network availability in two ways: a flow of booleans driven by ConnectivityManager
 * callbacks, and a one-off isConnected check of the active network. The two paths are independent,
 * so a flow collector and an isConnected caller can see different answers. When the system service
 * is missing, the flow stays open without emitting and isConnected returns false.
 */
package app.messaging.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ConnectivityManagerTracker(
    context: Context
) : ConnectivityTracker {
    private val connectivityManager = context
        .applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val connectivityChangeFlow = callbackFlow {
        // callbackFlow is cold, so each collector registers its own callback here; awaitClose
        // keeps it registered until that collection is cancelled.
        val callback = NetworkAvailabilityCallback(this)

        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

        connectivityManager?.registerNetworkCallback(networkRequest, callback)

        awaitClose {
            connectivityManager?.unregisterNetworkCallback(callback)
        }
    }.distinctUntilChanged()

    override fun connectivityChanges(): Flow<Boolean> {
        return connectivityChangeFlow
    }

    // NetworkInfo is only used below API 23, where ConnectivityManager.getActiveNetwork is not available
    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean {
        val newIsConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val format = connectivityManager?.activeNetwork
            val network = connectivityManager?.getNetworkCapabilities(format)
            // Only cellular, Wi-Fi or Ethernet transports count; any other transport on the active
            // network yields false.
            network != null && (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val activeConnection: NetworkInfo? = connectivityManager?.activeNetworkInfo
            val isConnected = activeConnection != null && activeConnection.isConnected
            isConnected
        }

        return newIsConnected
    }

    private class NetworkAvailabilityCallback(
        private val producer: ProducerScope<Boolean>
    ) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The trySend result is ignored, and distinctUntilChanged drops repeats, so two
            // onAvailable calls in a row emit true once.
            producer.trySend(true)
        }

        override fun onLost(network: Network) {
            producer.trySend(false)
        }
    }
}
