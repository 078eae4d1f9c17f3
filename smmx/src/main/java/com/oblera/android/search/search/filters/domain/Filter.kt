/*
 * Holds one search filter: its raw text value, display label and type.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.extension.empty

data class Filter(
    val textValue: String,
    val label: String = String.empty(),
    val filterType: FilterType = FilterType.UNKNOWN
)
