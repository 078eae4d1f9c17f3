package com.oblera.android.core.extension

/**
 * Moves the item specified by [item] to the last position of the [MutableList].
 *
 * If the item is not found, no action is performed.
 *
 * @param item The item to be moved to the last position.
 */
fun <T> MutableList<T>.moveToLast(item: T) {
    val index = indexOf(item)
    if (index < 0) return
    removeAt(index)
    // Appends at index size, which is the end after the removal.
    add(size, item)
}
