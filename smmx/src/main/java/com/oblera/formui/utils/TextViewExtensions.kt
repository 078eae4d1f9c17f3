/*
 * Helpers for TextView compound drawables: one sets the four relative drawables at intrinsic
 * bounds, clearing any side left out, and one tints each present drawable with a single SRC_IN
 * color filter.
 */
@file:JvmName("TextViewExtensions")

package com.oblera.formui.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.setDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

fun TextView.setTextViewDrawableColor(@ColorInt color: Int) {
    for (drawable in compoundDrawables) {
        if (drawable != null) {
            drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
