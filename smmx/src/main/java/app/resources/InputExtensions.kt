package app.resources

import android.app.Activity
import android.widget.EditText

/** Hides the keyboard, then takes the focus away from the view that held it. */
fun Activity?.clearFocusAndHideSoftKeyboard() {
    hideKeyboard(this)
    this?.currentFocus?.clearFocus()
}

/** Appends "$$" to the field's text. */
fun EditText.appendDoubleDollar() = append("$$")
