/*
 * Colours drawables: overrideColor chooses between setting a GradientDrawable's fill and tinting
 * any other drawable through setColorFilterWithModeSrcAtop.
 */
package com.oblera.android.ui.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Tints the drawable with color over its own pixels, keeping its shape.
 */
fun Drawable.setColorFilterWithModeSrcAtop(@ColorInt color: Int) {
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

/**
 * Gives a shape its fill colour; other drawables are tinted.
 */
fun Drawable.overrideColor(@ColorInt color: Int) {
    // A GradientDrawable's fill is set directly, which leaves its stroke untouched. A SRC_ATOP
    // colour filter would recolour the stroke too.
    if (this is GradientDrawable) setColor(color) else setColorFilterWithModeSrcAtop(color)
}
