/*
 * EditText helpers that run a no-argument callback on every text change and read the current text
 * as a String.
 */
package com.oblera.android.ui.extension

import android.widget.EditText

import com.oblera.android.ui.widget.watcher.OnTextChangedWatcher

/**
 * The watcher's four arguments are discarded. A null callback still attaches a watcher that does
 * nothing.
 */
fun EditText.textChangedListener(textChanged: (() -> Unit)?) {
    addTextChangedListener(OnTextChangedWatcher { _, _, _, _ ->
        textChanged?.invoke()
    })
}

val EditText.string: String
    get() = text.toString()
