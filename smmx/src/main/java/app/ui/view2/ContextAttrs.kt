/*
 * Reads one color attribute from the context theme, giving null when it is unset; the typed array
 * is recycled before returning.
 */
package app.ui.view2

import android.content.Context

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.resolveColorAttr(@AttrRes attrRes: Int): Int? {
    val typedArray = obtainStyledAttributes(null, intArrayOf(attrRes))
    val value = if (typedArray.hasValue(0)) typedArray.getColor(0, 0) else null
    typedArray.recycle()
    return value
}
