/*
 * Activity helpers that read launch-intent extras with fallbacks and hide the soft keyboard.
 */
package com.oblera.android.ui.extension

import android.app.Activity
import android.net.Uri
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.oblera.android.core.extension.orDefault

/**
 * Gives an empty string when the activity has no intent or the extra is absent.
 */
fun Activity.getStringData(name: String) = intent?.getStringExtra(name) ?: ""

fun Activity.getBooleanData(name: String) = intent?.getBooleanExtra(name, false).orDefault()

val Activity.data: Uri?
    get() = intent?.data

/**
 * Returns false when no view has focus or no InputMethodManager is available. Otherwise it clears
 * focus first, then returns what hideSoftInputFromWindow reports for the focused view's window
 * token.
 */
fun Activity.hideKeyboard(): Boolean {
    currentFocus?.let {
        val inputMethodManager = (getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE)) as? InputMethodManager
        return it.run {
            clearFocus()
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0) ?: false
        }
    } ?: return false
}
