/*
 * Turns registry rows into a map from key to Filter; if a key repeats, the later row wins.
 */
@file:JvmName("FilterRegistryEntityKt")

package com.oblera.android.search.search.filters.data

import com.oblera.android.search.search.filters.domain.Filter

fun List<FilterRegistryEntity>.toFilterMap() =
    this.associateBy({ it.key }, { Filter(it.textValue, it.label, it.filterType) })
