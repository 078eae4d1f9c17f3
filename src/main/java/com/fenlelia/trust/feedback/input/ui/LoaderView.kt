/*
 * Builds an indeterminate spinner in code, stretches it over the whole frame and tints it when the
 * XML sets a color. setColor can retint it later.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.ColorInt

import res.FeedbackStyleable

internal class LoaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val bar =
        ProgressBar(context, null, android.R.attr.progressBarStyle)

    init {
        applyAttributes(attrs)
    }

    /**
     * SRC_IN keeps the drawable's shape and alpha but replaces its color.
     */
    fun setColor(@ColorInt color: Int) {
        bar.indeterminateDrawable.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bar.layoutParams = params
        addView(bar)

        // With no AttributeSet, as when the view is built in code, the spinner keeps its default
        // color.
        attrs?.also {
            val ta = context.theme.obtainStyledAttributes(it, FeedbackStyleable.TrustLoaderView, 0, 0)
            // The TRANSPARENT fallback is never used because the value is checked first, and the
            // typed array is recycled either way.
            if (ta.hasValue(FeedbackStyleable.TrustLoaderView_color)) {
                val color = ta.getColor(FeedbackStyleable.TrustLoaderView_color, Color.TRANSPARENT)
                setColor(color)
            }
            ta.recycle()
        }
    }
}
