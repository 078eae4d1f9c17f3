package app.network

import android.net.ConnectivityManager
import error.ExceptionUtils

/** No manager or no active network counts as not connected. */
fun ConnectivityManager?.isNotConnected(): Boolean = ExceptionUtils.isNotConnected(this)
