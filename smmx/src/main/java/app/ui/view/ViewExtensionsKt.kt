/*
 * Provides view extensions for lazy child-view binding by id and for showing or hiding the soft
 * keyboard.
 */
package app.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import e.createBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Passes the id and finder to createBinding.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
    createBinding(id, viewFinder(this))

fun View.closeKeyboard() {
    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * The view parameter is ignored, and the same shared function object is returned.
 */
private fun viewFinder(view: View): (View, Int) -> View? = FindViewByIdFunction

/**
 * SHOW_IMPLICIT lets the system decline, so the keyboard may stay hidden.
 */
fun View.openKeyboard() {
    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        showSoftInput(this@openKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}
