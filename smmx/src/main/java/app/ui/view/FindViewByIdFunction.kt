/*
 * Adapts View.findViewById to a two-argument function, returning null when the id is absent.
 */
package app.ui.view

import android.view.View

internal object FindViewByIdFunction : Function2<View, Int, View?> {
    override fun invoke(view: View, id: Int): View? = view.findViewById<View>(id)
}
