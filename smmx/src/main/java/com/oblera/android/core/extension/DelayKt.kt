/*
 * Runs the lambda on the main thread after `delay` ms, discarding its result.
 */
package com.oblera.android.core.extension

import android.os.Handler
import android.os.Looper

fun <R> (() -> R).withDelay(delay: Long = 500) {
    Handler(Looper.getMainLooper()).postDelayed({
        this.invoke()
    }, delay)
}
