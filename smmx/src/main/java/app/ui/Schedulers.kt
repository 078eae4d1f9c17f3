package app.ui

import android.os.Handler
import android.os.Looper

/**
 * Where UI work such as showing a tooltip is run.
 */
object Schedulers {
    fun defaultScheduler(): Handler = Handler(Looper.getMainLooper())
}
