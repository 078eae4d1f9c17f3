package app.util

import android.app.Activity
import android.net.Uri

/** True while the activity can still show a dialog: it exists and is neither finishing nor destroyed. */
fun isActivityAlive(activity: Activity?): Boolean =
    activity != null && !activity.isFinishing && !activity.isDestroyed

/**
 * True when both addresses name the same page: same scheme, host and path (a trailing slash, the
 * query and the fragment don't count). A null address matches nothing.
 */
fun urlsMatch(url: String?, otherUrl: String?): Boolean {
    if (url == null || otherUrl == null) return false
    val first = Uri.parse(url)
    val second = Uri.parse(otherUrl)
    return first.scheme.equals(second.scheme, ignoreCase = true) &&
        first.host.equals(second.host, ignoreCase = true) &&
        first.path.orEmpty().trimEnd('/') == second.path.orEmpty().trimEnd('/')
}
