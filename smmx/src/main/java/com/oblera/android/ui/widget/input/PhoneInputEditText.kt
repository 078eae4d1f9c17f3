/*
 * Phone input that inserts '-' separators as the user types and removes a digit along with a
 * deleted separator. Each constructor attaches the same TextWatcher. Its beforeTextChanged records
 * whether a lone hyphen is being deleted and in which direction, and its afterTextChanged then
 * edits the Editable. Typed text takes the form two digits, '-', four digits, '-', rest. getString
 * returns the text with all separators stripped.
 */
package com.oblera.android.ui.widget.input

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.insertAt

class PhoneInputEditText : TextInputEditText {

    constructor(context: Context) : super(context) {
        handleInputEditTextVisualSeparator()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        handleInputEditTextVisualSeparator()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        handleInputEditTextVisualSeparator()
    }

    private fun formatPhone(phone: String): String {
        return if (phone.length == VALID_PHONE_LENGTH) {
            phone.insertAt(PHONE_FIRST_VISUAL_SEPARATOR_POSITION, PHONE_VISUAL_SEPARATOR.toString())
                .insertAt(PHONE_SECOND_VISUAL_SEPARATOR_POSITION, PHONE_VISUAL_SEPARATOR.toString())
        } else {
            phone
        }
    }

    private fun handleInputEditTextVisualSeparator() {
        this.addTextChangedListener(object : TextWatcher {
            // Guards against re-entry, because the delete and append calls below change the text
            // again and would otherwise run this watcher recursively.
            private var isFormatting: Boolean = false
            private var deletingHyphen: Boolean = false
            private var deletingBackward: Boolean = false
            private var hyphenStart: Int = 0

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                if (isFormatting) return
                val selStartPos = Selection.getSelectionStart(sequence)
                val selEndPos = Selection.getSelectionEnd(sequence)
                val isDeletingOneElement = onCharLeft(sequence, count, after)
                // the character being removed is a hyphen
                if (
                    isDeletingOneElement &&
                    startElementIsSeparator(sequence, start)
                ) {
                    // mean that no text is selected
                    if (selStartPos == selEndPos) {
                        // Only a single hyphen removed with no selection is tracked; backspace
                        // leaves selection start at start + 1, forward delete leaves it at start.
                        deletingHyphen = true
                        hyphenStart = start

                        /*
                  * DEL key deletes char to the right,
                  * BACKSPACE key deletes char to the
                  * left. Remember DEL is the forward
                  * delete key on most keyboards
                  */
                        deletingBackward = selStartPos == start + 1
                    } else {
                        deletingHyphen = false
                    }
                } else {
                    deletingHyphen = false
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (isFormatting) return
                isFormatting = true

                // A removed hyphen also takes a neighbouring digit. Backspace on "01-23" with the
                // cursor at 3 removes the hyphen, giving "0123", and then index 1 is deleted,
                // leaving "023". Without this step, backspacing "01-" to "01" would hit length 2
                // and re-append the hyphen at once.
                if (deletingHyphen) {
                    // A hyphen at index 0 has no digit before it, so nothing extra is removed; the
                    // length checks skip the deletion when the neighbour lies past the text end.
                    if (hyphenStart > 0) {
                        if (deletingBackward) {
                            if (hyphenStart - 1 < s.length) {
                                s.delete(hyphenStart - 1, hyphenStart)
                            }
                        } else {
                            if (hyphenStart < s.length) {
                                s.delete(hyphenStart, hyphenStart + 1)
                            }
                        }
                    }
                }
                when {
                    // Any change that leaves the length at exactly 2 or 7 appends a separator, so
                    // "01" becomes "01-" and "01-2345" becomes "01-2345-".
                    s.length == PHONE_FIRST_VISUAL_SEPARATOR_POSITION -> {
                        // Add hyphen
                        s.append(PHONE_VISUAL_SEPARATOR)
                    }
                    s.length == PHONE_SECOND_VISUAL_SEPARATOR_POSITION -> {
                        // Add hyphen
                        s.append(PHONE_VISUAL_SEPARATOR)
                    }
                }

                isFormatting = false
            }
        })
    }

    /**
     * True when one character is removed and none inserted from text longer than one character.
     */
    private fun onCharLeft(sequence: CharSequence, count: Int, after: Int): Boolean =
        sequence.length > 1 && count == 1 && after == 0

    private fun startElementIsSeparator(sequence: CharSequence, start: Int): Boolean =
        sequence[start] == PHONE_VISUAL_SEPARATOR

    fun getString(): String {
        return super.getText().toString().replace(PHONE_VISUAL_SEPARATOR.toString(), String.empty())
    }

    /**
     * Formats only ten-character input; text of any other length is shown unchanged.
     */
    fun setText(phone: String) {
        super.setText(formatPhone(phone))
    }

    companion object {
        private const val PHONE_VISUAL_SEPARATOR: Char = '-'
        private const val PHONE_FIRST_VISUAL_SEPARATOR_POSITION = 2
        private const val PHONE_SECOND_VISUAL_SEPARATOR_POSITION = 7
        private const val VALID_PHONE_LENGTH = 10
    }

}
