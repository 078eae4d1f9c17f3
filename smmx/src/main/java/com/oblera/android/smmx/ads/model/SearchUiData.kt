package com.oblera.android.smmx.ads.model

import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.search.filters.domain.Filter

/**
 * Represents the search data object with the information to be shown in the ads list.
 */
data class SearchUiData(
    val search: Search,
    val query: String,
    val filters: Map<String, Filter> = emptyMap()
)
