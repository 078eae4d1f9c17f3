/*
 * Draws one rating star filled from the left by a fraction. The empty drawable is painted
 * underneath, and the full drawable is clipped horizontally to percentage. Changing that value or
 * either drawable invalidates the view.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import res.StarDrawables

internal class StarView(context: Context) : View(context) {

    private val paint = Paint()

    private var starEmpty = ContextCompat.getDrawable(getContext(), StarDrawables.starEmpty)!!
    /**
     * ClipDrawable shows the share of the wrapped drawable, from its start edge, equal to
     * level/10000.
     */
    private var starFull = ClipDrawable(ContextCompat.getDrawable(getContext(), StarDrawables.starFull)!!, Gravity.START, ClipDrawable.HORIZONTAL)

    var percentage: Float = 0f
        set(value) {
            // Clamped to 0..1, so 1.3 becomes 1 and -0.2 becomes 0.
            field = min(1f, max(0f, value))
            invalidate()
        }

    init {
        paint.isAntiAlias = true
        setWillNotDraw(false) // Allow our view to draw in the View

        if (isInEditMode) {
            percentage = 1f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A fully filled star hides the empty one, so drawing it is skipped.
        if (percentage != 1.0f) {
            starEmpty.setBounds(0, 0, getWidth(), getHeight())
            starEmpty.draw(canvas)
        }
        starFull.setBounds(0, 0, getWidth(), getHeight())
        // For example, 0.4 gives level 4000, which shows the left 40% of the full star.
        starFull.setLevel((10000f * percentage).roundToInt())
        starFull.draw(canvas)
    }

    fun setStarEmpty(drawable: Drawable) {
        starEmpty = drawable
        invalidate()
    }

    fun setStarFull(drawable: Drawable) {
        starFull = ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL)
        invalidate()
    }

    companion object
}
