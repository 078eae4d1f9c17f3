/*
 * Context and Fragment helpers that read plural strings, colors, drawables and dp dimensions from
 * resources.
 */
package com.oblera.android.ui.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The quantity is passed twice: once to pick the plural form, and once as the format argument.
 */
fun Context.getPluralString(id: Int, quantity: Int): String {
    return resources.getQuantityString(id, quantity, quantity) ?: ""
}

fun Fragment.getPluralString(id: Int, quantity: Int): String {
    return context?.resources?.getQuantityString(id, quantity, quantity) ?: ""
}

/**
 * value2 becomes the first format argument and quantity the second.
 */
fun Context.getPluralString(id: Int, quantity: Int, value2: String): String {
    return resources.getQuantityString(id, quantity, value2, quantity) ?: ""
}

fun Context.color(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * Requires the fragment to be attached to an activity, because activity!! throws otherwise.
 */
fun Fragment.color(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(activity!!, colorRes)
}

/**
 * Converts pixels to dp, so 48 px at density 2.0 yields 24.
 */
fun Fragment.getDimensionDp(dimenRes: Int): Float {
    val px = resources.getDimension(dimenRes)
    return px / resources.displayMetrics.density
}

fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Fragment.drawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(activity!!, drawableRes)
}
