/*
 * Adapts TextWatcher to one lambda that receives each onTextChanged call; the other two callbacks
 * do nothing.
 */
package com.oblera.android.ui.widget.watcher

import android.text.Editable
import android.text.TextWatcher

internal class OnTextChangedWatcher(private val textChanged: (CharSequence?, Int, Int, Int) -> Unit) :
    TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Forwards the arguments unchanged: at start, before old characters were replaced by count
        // new ones.
        textChanged(charSequence, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

}
