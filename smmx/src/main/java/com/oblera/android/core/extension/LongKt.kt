package com.oblera.android.core.extension

import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * Formats a Long to a string with a metric prefix.
 */
fun Long.formatMetricPrefix(): String {
    // Uses the same engineering notation as the Double version: 1500000 becomes "1.5M".
    val decimalFormat = DecimalFormat("##0.#E0")
    val notationFormat = decimalFormat.format(this)

    val matcher = Pattern.compile("[0-9]+\\.?[0-9]?").matcher(notationFormat)

    return if (matcher.find()) {
        "${matcher.group(0).safeString()}${suffixNumbers[Character.getNumericValue(notationFormat.last()) / 3]}"
    } else {
        toString()
    }
}

/**
 * Suffix numbers for metric prefix.
 */
private val suffixNumbers = listOf("", "K", "M", "B", "T")

fun Long?.safeLong() = this ?: 0L
