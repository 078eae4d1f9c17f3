/*
 * String helpers for a two-letter label, inserting text and wrapping into an Editable.
 */
package com.oblera.android.ui.extension

import android.text.Editable
import java.util.Locale

/**
 * Joins every space-separated word, uppercases the result and keeps two characters, so "ana maria"
 * gives "AN", not initials.
 */
fun String.getFirstTwoLetters(): String {
    val splitWords = split(EMPTY_SPACE)
    return splitWords.fold(
        initial = String.empty()
    ) { name, s ->
        if (s.isNotEmpty()) {
            name + s.trim()
        } else name
    }.uppercase(Locale.ROOT).take(NUMBER_OF_LETTERS)
}

/**
 * Inserts text before the character at index, so "abc".insertAt(1, "X") is "aXbc". An index
 * outside 0 until length leaves the string unchanged.
 */
fun String.insertAt(index: Int, text: String): String {
    return buildString {
        this@insertAt.forEachIndexed { i, char ->
            if (i == index) append(text)
            append(char)
        }
    }
}

fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}

fun String.Companion.empty() = EMPTY

private const val EMPTY = ""
private const val EMPTY_SPACE = " "
private const val NUMBER_OF_LETTERS = 2
