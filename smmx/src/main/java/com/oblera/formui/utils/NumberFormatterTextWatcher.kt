/*
 * Reformats the text after each edit and reports the digits alone to onValueChanged.
 */
package com.oblera.formui.utils

import android.text.Editable
import android.text.TextWatcher
import java.text.DecimalFormat

/**
 * Shows the digits typed grouped the formatter's way (1234567 as 1,234,567) and hands on the bare
 * digits.
 */
abstract class NumberFormatterTextWatcher(private val formatter: DecimalFormat) : TextWatcher {

    /**
     * Guards the replace below, which fires afterTextChanged again on this watcher.
     */
    private var formatting = false

    abstract fun onValueChanged(text: String)

    fun formatInput(value: String?): String {
        val digits = value.orEmpty().filter { it.isDigit() }
        // BigInteger keeps any number of digits exact; input with no digits gives "".
        return if (digits.isEmpty()) "" else formatter.format(digits.toBigInteger())
    }

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val digits = s.filter { it.isDigit() }.toString()
        val formatted = formatInput(digits)
        // Replacing only on a difference keeps the edits from looping.
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
        // Typing "1,234a" leaves "1,234" on screen and passes "1234" here.
        onValueChanged(digits)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
