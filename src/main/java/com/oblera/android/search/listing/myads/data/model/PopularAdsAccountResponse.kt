package com.oblera.android.search.listing.myads.data.model

import cg.c

/**
 * Wraps the "popular_ads" object, so the payload is nested one level below the root.
 */
data class PopularAdsAccountResponse(
    @c("popular_ads") val popularAdsResponse: PopularAdsResponse
)
