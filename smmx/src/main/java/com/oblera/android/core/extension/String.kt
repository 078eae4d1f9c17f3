package com.oblera.android.core.extension

import com.oblera.android.core.util.RegexUtil

private const val EMPTY_SPACE = " "
private const val EMPTY = ""

/**
 * With no delimiter present, split yields the whole string, so the receiver itself is returned;
 * "a/b/c" with "/" gives "c".
 */
fun String.lastValueSplit(delimiters: String): String = split(delimiters).last()

fun String.Companion.empty(): String = EMPTY

fun String.Companion.space(): String = EMPTY_SPACE

/**
 * Only the empty string maps to 0; blank or non-numeric text still throws NumberFormatException
 * from toInt.
 */
fun String.toIntOrZero(): Int {
    return if (this.isNotEmpty()) toInt() else 0
}

/**
* @param index position where the text is inserted, e.g. a comma
* in a number like 1000 would be on position 1
* @param text what will be inserted at that position,
* e.g. a comma as a separator in a Latin number style
* @return a String containing the value of the current instance with an instance of
* the CharSequence parameter placed in separator position
* */
fun String.insertAt(index: Int, text: String): String {
   // The text goes before the character at index, so "1000".insertAt(1, ",") gives "1,000".
   return StringBuilder().apply {
        for (i in this@insertAt.indices) {
            // An index outside the string's indices matches no position, so the text is dropped
            // and the string comes back unchanged.
            if (i == index) append(text)
            append(this@insertAt[i])
        }
    }.toString()
}

/**
 * @receiver String
 * @return Boolean
 */
fun String.isValidEmail() = RegexUtil.EMAIL_REGEX.matches(this)

/**
 * @receiver String?
 * @return String
 */
fun String?.safeString(): String = this ?: String.empty()

fun <T> Collection<T>.joinToString(
    separator: String = ", ",
    prefix: String = "",
    postfix: String = ""
): String {
    // The prefix seeds the builder, so it comes before the first element even when the collection
    // is empty, giving prefix + postfix.
    return joinTo(StringBuilder(prefix), separator, postfix = postfix).toString()
}

/**
 * @param[block] runs the function or lambda if the list is not empty
 * @see kotlin.run
 * runIfNotEmpty works same as isNotEmpty under the hood
 **/
fun <R> List<String>.runIfNotEmpty(block: (List<String>) -> R) {
    // The block's result is discarded; only its side effects count.
    if (isNotEmpty()) block(this)
}

/**
 * @param[block] runs the function or lambda if the string is not empty
 * @see kotlin.run
 * runIfNotEmpty works same as isNotEmpty under the hood
 **/
fun <R> String.runIfNotEmpty(block: (String) -> R) {
    if (isNotEmpty()) block(this)
}

fun String.addExchangeRate(): String = "$this MXN"

/**
 * Anything Kotlin can parse as a Double counts, including decimals, negatives and exponents like
 * "1e3".
 */
fun String.isNumeric() = this.toDoubleOrNull() != null
