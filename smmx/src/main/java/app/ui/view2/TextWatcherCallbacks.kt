/*
 * TextWatcher with empty beforeTextChanged and afterTextChanged, so implementers only need to
 * supply onTextChanged.
 */
package app.ui.view2

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherCallbacks : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
        // Ignored
    }

    override fun afterTextChanged(editable: Editable) {
        // Ignored
    }
}
