/*
 * Bundles a Search with highlight and load-more flags and filters keyed by string.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.search.search.filters.domain.Filter

data class SearchListingStatusInfo(
    val search: Search,
    val isHighlightItem: Boolean,
    val filters: Map<String, Filter>,
    val isLoadMore: Boolean
)
