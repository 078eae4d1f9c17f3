/*
 * Adds a foreground color span from start up to end (end exclusive) to this SpannableString in
 * place and returns it, so calls can chain.
 */
package com.oblera.android.smmx.util

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

fun SpannableString.color(
    @ColorInt color: Int,
    start: Int,
    end: Int
): SpannableString = this.apply {
    setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        0
    )
}
