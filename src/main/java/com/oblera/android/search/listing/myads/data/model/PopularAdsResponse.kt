package com.oblera.android.search.listing.myads.data.model

import cg.c
import com.oblera.android.search.listing.data.AdListResponse

/**
 * Both lists map JSON arrays, "least_popular" and "most_popular", and either may be empty.
 */
data class PopularAdsResponse(
    @c("least_popular") val leastPopularAds: List<AdListResponse>,
    @c("most_popular") val mostPopularAds: List<AdListResponse>
)
