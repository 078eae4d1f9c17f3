package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Ad payload with its label map; statistics may be absent.
 */
data class AdListResponse(
    @c("ad")
    val adResponse: AdResponse,
    @c("labelmap")
    val labelMap: Map<String, String>,
    @c("statistics")
    val adStatisticsResponse: AdStatisticsResponse?
)
