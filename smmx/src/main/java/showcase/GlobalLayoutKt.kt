/*
 * Runs onLayout once, at the first global layout pass after the call. By then the view has been
 * measured, so its size and position can be read.
 */
package showcase

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

internal inline fun View.globalLayoutListener(crossinline onLayout: () -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The shorter removal method exists only from API 16. Older devices use the deprecated
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The listener is removed before onLayout runs, so layouts triggered by onLayout
                // do not call it again.
                viewTreeObserver?.removeOnGlobalLayoutListener(this)
            } else {
                @Suppress("DEPRECATION")
                viewTreeObserver?.removeGlobalOnLayoutListener(this)

            }
            onLayout()
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}
