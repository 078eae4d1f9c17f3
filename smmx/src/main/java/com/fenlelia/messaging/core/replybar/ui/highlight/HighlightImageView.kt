/*
 * Image view that shows a HighlightOverlayDrawable styled by the given style resource, and reads a
 * layout margin from that same style. Both happen once, in the constructor, so layoutMargins is
 * already set when a caller reads it.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.oblera.android.smmx.R

/**
 * Custom [AppCompatImageView] which shows a [HighlightOverlayDrawable].
 */
class HighlightImageView : AppCompatImageView {

    var layoutMargins = 0
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, styleResId: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        configure(context, styleResId)
    }

    private fun configure(context: Context, styleResId: Int) {
        val drawable = HighlightOverlayDrawable(context, defStyleRes = styleResId)
        this.setImageDrawable(drawable)

        context.theme
            .obtainStyledAttributes(
                styleResId,
                R.styleable.HighlightOverlay
            ).apply {
                // A missing attribute gives a margin of 0.
                layoutMargins = getDimensionPixelSize(
                    R.styleable.HighlightOverlay_layoutMargins,
                    0
                )
                // The typed array is recycled only after the read, since its values are gone once
                // it is recycled.
                recycle()
            }
    }
}
