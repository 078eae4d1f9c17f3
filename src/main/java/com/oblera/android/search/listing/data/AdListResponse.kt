package com.oblera.android.search.listing.data

import cg.c
import com.oblera.android.search.listing.myads.data.model.AdStatisticsResponse

/**
 * Statistics may be missing, while ad and labelMap are required.
 */
data class AdListResponse(
    @c("ad")
    val adResponse: AdResponse,
    @c("labelmap")
    val labelMap: Map<String, String>,
    @c("statistics")
    val adStatisticsResponse: AdStatisticsResponse?
)
