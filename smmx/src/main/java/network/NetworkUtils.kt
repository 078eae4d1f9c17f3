/*
 * Connectivity helpers: one reads whether a network is available from the system connectivity
 * service, and the other builds the filter used to receive connectivity broadcasts.
 */
package network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import timber.log.Timber

object NetworkUtils {
    /**
     * Checks whether the Internet is available or not
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A null context, a missing service or no active network all give false, and the log line
        // is written only when the service was found.
        val available = cm?.activeNetworkInfo?.isConnectedOrConnecting == true
        cm?.let { Timber.tag("MESSAGING_TAG").i("Network is ${ if (available)"" else "not "} available") }

        return available
    }

    /**
     * Returns the intent filter to listen for network changes
     */
    fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.priority = 100
        return intentFilter
    }
}
