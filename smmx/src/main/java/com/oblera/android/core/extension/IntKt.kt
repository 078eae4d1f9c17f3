/*
 * Int helpers for null defaults, comparisons, and price or currency text.
 */
package com.oblera.android.core.extension

import java.text.NumberFormat
import java.util.Locale

fun Int.Companion.zero(): Int = 0

fun Int?.safeInt() = this ?: ZERO

infix fun Int.shorterThan(other: Int): Boolean = this < other

infix fun Int.differentLengthThan(other: Int): Boolean = this != other

/**
 * Always two decimals with US grouping, e.g. 1234 gives "$1,234.00".
 */
fun Int.decimalPrice(): String {
    val decimalFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    decimalFormat.maximumFractionDigits = 2
    decimalFormat.minimumFractionDigits = 2
    return "$" + decimalFormat.format(this)
}

fun Int.toCurrency(): String = NumberFormat.getNumberInstance(Locale.getDefault()).format(this)

/**
 * Integer division drops the remainder, e.g. 1999 becomes 19.
 */
fun Int.toPaymentsPrice() = this / HUNDREDS

const val ZERO = 0
const val HUNDREDS = 100
