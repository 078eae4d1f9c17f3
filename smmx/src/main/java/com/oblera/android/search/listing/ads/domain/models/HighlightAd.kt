/*
 * Marks an entry in a paging ad list as a highlighted item, keyed by a mutable id.
 */
package com.oblera.android.search.listing.ads.domain.models

data class HighlightAd(var id: String) : PagingAdListData()
