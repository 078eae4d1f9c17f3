/*
 * View styling helpers for tooltips, guideline position, text style, size and tint. Most take
 * nullable values and leave the matching property untouched when given null, so optional theme
 * values can be passed straight through.
 */
package app.ui.view2

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import app.ui.Schedulers
import app.ui.Tooltip

import typography.FontStyle

fun View.showTooltip(tip: String, @StyleRes styleRes: Int?, @ColorInt textColor: Int?) {
    val context = this.context
    val builder = Tooltip.Builder(context).style(styleRes).text(tip)
    builder.anchor(this)
        .observeOn(Schedulers.defaultScheduler())
        .build()
        .customize { highlight ->
            // The link color is only applied when no custom style is given
            if (styleRes == null) {
                // textColor recolors the links in the tooltip's text1 view; if the content view or
                // the text view is missing, nothing happens.
                textColor?.let { color ->
                    highlight.contentView()?.findViewById<TextView>(android.R.id.text1)?.apply {
                        setLinkTextColor(color)
                    }
                }
            }
        }
        .show(this, Tooltip.Position.TOP)
}

fun Guideline.setGuidePercent(@FloatRange(from = 0.0, to = 1.0) guidePercent: Float) {
    // Setting the layout params again makes the view pick up the new percentage; the cast requires
    // the guideline to sit in a ConstraintLayout.
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.guidePercent = guidePercent
    setLayoutParams(layoutParams)
}

fun TextView.applyTextStyle(
    typeface: Typeface?,
    @Dimension size: Int?,
    @ColorInt color: Int?
) {
    // The typeface is skipped in edit mode, as in the layout editor preview.
    if (typeface != null && !isInEditMode) {
        setTypeface(typeface)
    }
    if (size != null) {
        // The size is in pixels, so 24 gives 24 px whatever the font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }
    if (color != null) {
        setTextColor(color)
    }
}

fun TextView.applyTextStyleFrom(fontStyle: FontStyle?) {
    applyTextStyle(
        typeface = fontStyle?.typeface,
        size = fontStyle?.size,
        color = fontStyle?.color
    )
}

/**
 * height defaults to width, so setSize(48) makes a 48 by 48 square; a null side is left unchanged.
 */
fun View.setSize(@Dimension width: Int? = null, @Dimension height: Int? = width) {
    if (width != null) {
        layoutParams.width = width
    }
    if (height != null) {
        layoutParams.height = height
    }
    requestLayout()
}

fun Drawable.setTintColor(@ColorInt color: Int?) {
    if (color != null) {
        // SRC_IN keeps the drawable's alpha and replaces its colors with the tint.
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun ImageView.setImageTintColor(@ColorInt color: Int?) {
    if (color != null) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
