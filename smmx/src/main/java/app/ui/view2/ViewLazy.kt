/*
 * Looks a child view up by id on first access and caches it, without synchronization.
 */
package app.ui.view2

import android.view.View

import androidx.annotation.IdRes

fun <T : View> View.findViewLazy(@IdRes id: Int): Lazy<T> = createLazy {
    findViewById<T>(id)
}

private fun <T> createLazy(function: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, function)
