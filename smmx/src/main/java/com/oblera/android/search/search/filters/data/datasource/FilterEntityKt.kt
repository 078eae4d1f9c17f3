/*
 * Turns filters table rows into a key-to-Filter map; a repeated key keeps the later row.
 */
@file:JvmName("FilterEntityKt")

package com.oblera.android.search.search.filters.data.datasource

import com.oblera.android.search.search.filters.domain.Filter

fun List<FilterEntity>.toFilterMap() =
    this.associateBy({ it.key }, { Filter(it.textValue, it.label, it.filterType) })
