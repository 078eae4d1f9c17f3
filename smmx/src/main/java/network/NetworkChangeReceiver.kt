/*
 * Broadcast receiver that reads the current connectivity on each broadcast and passes the result
 * to both emitStatus and emitChange of the injected NetworkAvailability.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.resources.NetworkAvailability

class NetworkChangeReceiver(private val isNetworkAvailable: NetworkAvailability) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        isNetworkAvailable.emitStatus(NetworkUtils.isNetworkAvailable(context))
        isNetworkAvailable.emitChange(NetworkUtils.isNetworkAvailable(context))
    }
}
