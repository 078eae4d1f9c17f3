package com.oblera.android.core.extension

/** Returns the [key] located on position specified by [index].*/
fun <K, V> Map<K, V>.key(index: Int): K = keyList()[index]

/** Returns the [keyList] as a [List] in order appeared in the map.*/
fun <K, V> Map<K, V>.keyList(): List<K> = keys.toList()

/** Returns the [value] located on position specified by [index].*/
fun <K, V> Map<K, V>.value(index: Int): V = valueList()[index]

/** Returns the [valueList] as a [List] in order appeared in the map.*/
fun <K, V> Map<K, V>.valueList(): List<V> = values.toList()

/** Executes various operations when this [Map] is not empty. */
inline fun <K, V, R> Map<K, V>.runIfNotEmpty(block: Map<K, V>.() -> R) {
    // The block's result is discarded, and nothing runs on an empty map.
    if (isNotEmpty()) block()
}
