/*
 * Draws a themed button that supplies a rounded default background when the layout sets none. It
 * also switches the background tint and text color whenever the enabled state changes.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import extensions.resolveColorAttr
import extensions.setTintColor
import resources.DrawableIds
import resources.ResAttr

class TrustButton(
    context: Context,
    attr: AttributeSet?
) : AppCompatButton(context, attr) {

    init {
        applyDefaultBackground(context, attr)
    }

    private fun createDefaultBackground(): Drawable {
        // The drawable resource must be a GradientDrawable, and the theme's background color
        // attribute must resolve, or construction fails.
        return (ContextCompat.getDrawable(context, DrawableIds.buttonBackground)
                as GradientDrawable).apply {
            setColor(
                context.resolveColorAttr(ResAttr.backgroundColor)!!
            )
        }
    }

    private fun applyDefaultBackground(context: Context, attrs: AttributeSet?) {
        // Only android:background is read from the layout, at index 0, and the array is recycled
        // before the drawable is returned.
        val attrBackground = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background))
            .let {
                val attrResource = it.getDrawable(0)
                it.recycle()
                attrResource
            }
        // Only fall back to the default background when the layout sets none
        if (attrBackground == null) {
            background = createDefaultBackground()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            // Clearing the filter removes the tint applied when the button was disabled.
            background.clearColorFilter()
            setTextColor(context?.resolveColorAttr(ResAttr.textColor)!!)
        } else {
            setTintColor(
                background,
                context?.resolveColorAttr(ResAttr.disabledBackgroundColor)
            )
            setTextColor(context?.resolveColorAttr(ResAttr.disabledTextColor)!!)
        }
    }
}
