/*
 * Converts dp to pixels with the screen's density: 8dp at density 2 gives 16px.
 */
package com.oblera.formui.tagview

import android.content.Context
import android.util.TypedValue

object TagUtils {
    fun dipToPx(context: Context, dipValue: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.resources.displayMetrics)
}
