/*
 * Compares the current thread with the main looper's thread, fails through check with
 * IllegalStateException when they differ, and lazily creates one Handler bound to the main looper.
 */
package app.debug

import android.os.Handler
import android.os.Looper

internal fun assertMainThread() {
    check(isMainThread()) { "Should be called from the main thread, not ${Thread.currentThread()}" }
}

internal fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()

internal val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
