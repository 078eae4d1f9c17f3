/*
 * Returns the cached Handler when one is set; otherwise it creates a new Handler bound to the main
 * looper.
 */
package app.syrolix

import android.os.Handler
import android.os.Looper

internal object MainThreadHandler {
    private var cachedHandler: Handler? = null

    fun getMainHandler(): Handler =
        cachedHandler ?: Handler(Looper.getMainLooper())
}
