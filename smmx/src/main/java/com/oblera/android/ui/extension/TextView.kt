/*
 * TextView helpers for styled text: two-colored spans, HTML from a resource, a parsed text color,
 * one clickable phrase and a left-side icon.
 */
package com.oblera.android.ui.extension

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.color
import com.oblera.android.core.extension.space
import com.oblera.android.ui.R

fun TextView.getString(): String {
    return text.toString()
}

/**
 * Joins the two texts with the core space() string and gives each its own foreground color
 * resolved through context.color.
 */
fun TextView.spanTextColor(
    text1: String,
    @ColorRes colorLeft: Int,
    text2: String,
    @ColorRes colorRight: Int
) {
    val spannable = SpannableStringBuilder()
    spannable.apply {
        color(context.color(colorLeft)) {
            append(text1)
        }
        append(String.space())
        color(context.color(colorRight)) {
            append(text2)
        }
    }
    setText(spannable)
}

fun TextView.setHtml(@StringRes stringRes: Int) {
    val strDate = getString(stringRes)
    text = HtmlCompat.fromHtml(strDate, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Color.parseColor takes strings like "#RRGGBB" and throws IllegalArgumentException on anything it
 * can't parse.
 */
fun TextView.textParseColor(colorString: String) {
    setTextColor(Color.parseColor(colorString))
}

fun TextView.withClickableText(
    text: String,
    clickablePart: String,
    onClickListener: () -> Unit
) {
    val spannable: Spannable = SpannableString(text)
    // Only the first occurrence of clickablePart gets the span, and clickablePart must occur in
    // text so that startindex isn't -1.
    val startindex: Int = spannable.indexOf(clickablePart)

    spannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.color(R.color.colorPrimary_500)
            }
        },
        startindex, startindex + clickablePart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannable)
    // LinkMovementMethod routes touches to the ClickableSpan, and the transparent highlight stops
    // the tapped phrase from being shaded.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * Sets an Icon at the start
 * @param[drawableRes] drawable showed on the start side.
 */
fun TextView.startDrawable(
    @DrawableRes drawableRes: Int = 0
) {
    // Fills only the left slot and passes 0 for the others, which clears any top, right or bottom
    // drawable. The default 0 clears the left one too.
    setCompoundDrawablesWithIntrinsicBounds(
        drawableRes,
        0,
        0,
        0
    )
}
