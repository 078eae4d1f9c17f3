/*
 * Refuses any insertion after which the field's digits would form no number, overflow Long, or
 * exceed maxValue.
 */
package com.oblera.formui.view.text.extras

import android.text.InputFilter
import android.text.Spanned

class MaxNumberFilter(private val maxValue: Long) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Deletions are accepted without checking the limit, as removing digits cannot raise the value.
        if (start == end) return null
        val builder = StringBuilder(dest.toString())
        builder.replace(dstart, dend, source.subSequence(start, end).toString())
        // Non-digits are ignored: inserting "5" into "1,20" gives 1205, which is refused when
        // maxValue is 1000.
        val number = builder.toString().filter { it.isDigit() }.toLongOrNull()
        if (number == null || number > maxValue) {
            // Returning an empty string drops the inserted text.
            return ""
        }
        return null
    }
}
