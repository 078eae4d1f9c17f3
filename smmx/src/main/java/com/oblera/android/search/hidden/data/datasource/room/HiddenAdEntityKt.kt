/*
 * Maps hidden-ad rows to their list ids, keeping list order.
 */
@file:JvmName("HiddenAdEntityKt")

package com.oblera.android.search.hidden.data.datasource.room

fun List<HiddenAdEntity>.toStringIds(): List<String> =
    map { it.listId }
