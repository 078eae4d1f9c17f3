/*
 * Formats Doubles as short text, either with a metric suffix or as a plain decimal, and defaults
 * null to zero.
 */
package com.oblera.android.core.extension

import java.text.DecimalFormat
import java.util.regex.Pattern

fun Double.formatMetricPrefix(): String {
    val decimalFormat = DecimalFormat("##0.#E0")
    val notationFormat = decimalFormat.format(this)

    val matcher = Pattern.compile("[0-9]+\\.?[0-9]?").matcher(notationFormat)

    // Engineering notation keeps exponents at multiples of 3; the regex takes the mantissa with at
    // most one decimal, and the exponent's last digit divided by 3 picks the suffix, e.g. E6 gives
    // "M".
    return if (matcher.find()) {
        "${matcher.group(0).safeString()}${
            suffixNumbers[Character.getNumericValue(notationFormat.last()) / 3]
        }"
    } else {
        toString()
    }
}

fun Double.formatTwoDecimalsPrefix(): String {
    val decimalFormat = DecimalFormat("##.###")
    return decimalFormat.format(this)
}



fun Double?.safeDouble() = this ?: 0.0

/**
 * Suffix numbers for metric prefix.
 */
private val suffixNumbers = listOf("", "K", "M", "B", "T")
