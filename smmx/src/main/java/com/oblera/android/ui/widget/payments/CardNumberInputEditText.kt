package com.oblera.android.ui.widget.payments

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.R
import com.google.android.material.textfield.TextInputEditText
import com.oblera.android.ui.extension.empty

/**
 * Formats typed digits as groups of four separated by single spaces, keeping at most 16 digits and
 * moving the cursor past any inserted spaces.
 */
class CardNumberInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Indices of the spaces in formatted text, e.g. "1234 5678 9012 3456" has spaces at 4, 9
         * and 14.
         */
        private val SPACES_ARRAY_COMMON = arrayOf(4, 9, 14)
        private val SPACE_SET_COMMON = HashSet(SPACES_ARRAY_COMMON.asList())

        /**
         * Takes a string separated by spaces and/or hyphens and returns
         * a new string with all the spaces and hyphens removed.
         *
         * @param cardNumberWithSpaces The string to operate on.
         *
         * @return The new string without spaces.
         */
        fun removeSpacesAndHyphens(cardNumberWithSpaces: String): String {
            // Input made only of whitespace or control characters yields an empty string rather
            // than going through the regex.
            val effectiveCardNumberWithSpacesLength =
                cardNumberWithSpaces.trim { it <= ' ' }.length
            return if (effectiveCardNumberWithSpacesLength == 0) {
                String.empty()
            } else cardNumberWithSpaces.replace("\\s|-".toRegex(), "")
        }

        /**
         * Separates the card number into 4-digit chunks.
         *
         * @param spacelessInput The string to separate into chunks.
         *
         * @return A string array containing up to 4 4-digit chunks.
         */
        fun separateCardNumberGroups(spacelessInput: String) = Array(4) { "" }
            .apply {
                // Digits beyond the sixteenth are dropped, so pasting a longer number truncates
                // it.
                val configuredInput = if (spacelessInput.length > 16) {
                    spacelessInput.substring(0, 16)
                } else {
                    spacelessInput
                }
                var lastIndex = 0

                for (i in 0 until 3) {
                    val nextIndex = 4 * (i + 1)
                    // Stops at the last group that has characters; the remaining slots stay empty,
                    // and the watcher leaves them out when it joins the groups.
                    if (nextIndex >= configuredInput.length) {
                        this[i] = configuredInput.substring(lastIndex)
                        return@apply
                    }
                    this[i] = configuredInput.substring(lastIndex, nextIndex)
                    lastIndex = nextIndex
                }
                this[3] = configuredInput.substring(lastIndex)
            }
    }

    /**
     * Set while this watcher calls setText, so the re-entrant callbacks neither reformat again nor
     * overwrite the recorded change position.
     */
    private var ignoreChanges = false

    init {
        listenForTextChanges()
    }

    private fun listenForTextChanges() {
        this.addTextChangedListener(object : TextWatcher {

            var latestChangeStart = 0
            var latestInsertionSize = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!ignoreChanges) {
                    latestChangeStart = start
                    latestInsertionSize = after
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Changes starting beyond index 19, the end of a full formatted number, are not
                // reformatted.
                if (ignoreChanges
                    || start > 19
                ) {
                    return
                }
                val cardNumber = s.toString()
                val cardNumberWithoutSpaces = removeSpacesAndHyphens(cardNumber)
                val groupedStrings = separateCardNumberGroups(cardNumberWithoutSpaces)

                val newText = groupedStrings.filter { it.isNotEmpty() }.joinToString(" ")

                val newStartSelection = updateSelectionIndex(
                    newText.length,
                    latestChangeStart,
                    latestInsertionSize
                )

                // setText triggers this watcher again; the flag must be set before the call and
                // cleared only after setSelection.
                ignoreChanges = true
                setText(newText)
                setSelection(newStartSelection)
                ignoreChanges = false
            }

            override fun afterTextChanged(s: Editable) {
                // Not used
            }
        })
    }

    /**
     * Determines the current or next valid position of the cursor,
     * depending on the text change.
     *
     * @param newLength      The length of the new text
     * @param startIndex     The start index of the cursor
     * @param actionCount    The length of the changed text
     * @return the next position of the cursor
     */
    fun updateSelectionIndex(newLength: Int, startIndex: Int, actionCount: Int): Int {
        // Counts spaces that the inserted span crosses, e.g. start 3 with 2 inserted covers gap 4,
        // so the cursor moves to 3 + 2 + 1 = 6.
        var selectionChange = 0
        var deletedAfterSpace = false
        for (gap in SPACE_SET_COMMON) {
            if (startIndex <= gap && startIndex + actionCount > gap) {
                selectionChange++
            }
            // A zero-length insertion is a deletion; starting just after a space (5, 10 or 15)
            // moves the cursor back one extra place.
            if (actionCount == 0 && startIndex == gap + 1) {
                deletedAfterSpace = true
            }
        }
        var tempStartSelection = startIndex + actionCount + selectionChange
        if (deletedAfterSpace && tempStartSelection > 0) {
            // The user deleted right after a space
            tempStartSelection--
        }
        // Clamped so setSelection never gets an index past the end of the new text.
        return if (tempStartSelection <= newLength) {
            tempStartSelection
        } else {
            newLength
        }
    }

    /**
     * Provides the current card number without spaces or hyphens.
     *
     * @return the card number without spaces or hyphens
     */
    fun getCardNumber() = removeSpacesAndHyphens(text.toString())
}
