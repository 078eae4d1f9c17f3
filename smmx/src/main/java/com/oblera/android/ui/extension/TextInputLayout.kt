package com.oblera.android.ui.extension

import com.google.android.material.textfield.TextInputLayout
import com.oblera.android.ui.widget.watcher.OnTextChangedWatcher

/**
 * Enables the behavior to clean up an error view when the user writes into the text field. If
 * [TextInputLayout.getEditText] is null, the logic won't apply.
 */
fun TextInputLayout.enableAutoCleanError() =
    editText?.addTextChangedListener(
        OnTextChangedWatcher { _, _, _, _ ->
            error = String.empty()
            // Disabling error mode as well as clearing the text removes the space reserved for the
            // error line. This runs on every text change.
            isErrorEnabled = false
        }
    )
