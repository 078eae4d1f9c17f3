/*
 * Holds String checks against RegexUtil patterns and a word count, plus paired error helpers for
 * edit texts and spinners. showError tints or swaps the field background and shows a separate
 * error view, hideError reverses both, and onFocusHideError clears the error when the user focuses
 * or taps the field.
 */
package com.oblera.android.smmx.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.oblera.android.core.util.RegexUtil
import com.oblera.android.smmx.R
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible

const val INVALID_PLACE_ID = -1
const val SPACE_DELIMITER = " "

/**
 * Splits on single spaces only, so "" gives one part and false, while "a  b" gives three parts
 * ("a", "", "b") and true.
 */
fun String.hasTwoOrMoreWords(): Boolean = trim().split(SPACE_DELIMITER).size > 1

fun String.isPhoneValid(): Boolean = RegexUtil.MOBILE_PHONE_REGEX.matches(this)

fun String.isZipCodeValid(): Boolean = RegexUtil.ZIP_REGEX.matches(this)

fun isPlaceIdValid(placeId: Int): Boolean = placeId != INVALID_PLACE_ID

fun AppCompatEditText.onFocusHideError(errorView: View) {
    // Assigning the property replaces any focus listener already set on this field.
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            hideError(errorView)
        }
    }
}

fun AppCompatEditText.showError(context: Context, errorView: View) {
    backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.address_form_error))

    errorView.visible()
}

fun AppCompatEditText.hideError(errorView: View) {
    errorView.gone()

    backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_e0))
}

fun Spinner.onFocusHideError(errorView: View) {
    setOnTouchListener { v, event ->
        // The touch is not consumed, so the spinner still handles it
        if (event.action == MotionEvent.ACTION_UP) {
            hideError(errorView)
            // Calling performClick on ACTION_UP keeps the view's click listeners and accessibility
            // click events running.
            v.performClick()
        }
        false
    }
}

fun Spinner.showError(context: Context, errorView: View) {
    background =
            ContextCompat.getDrawable(context, R.drawable.spinner_error_background)

    errorView.visible()
}

fun Spinner.hideError(errorView: View) {
    errorView.gone()

    background =
            ContextCompat.getDrawable(context, R.drawable.spinner_background)
}
