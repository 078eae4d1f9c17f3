/*
 * Flattens nested lists into one read-only list, keeping their order.
 */
package com.oblera.formbuilder.extension

fun <O> List<List<O>>.merge(): List<O> {
    val newList = mutableListOf<O>()
    this.forEach { newList.addAll(it) }
    return newList.toList()
}
