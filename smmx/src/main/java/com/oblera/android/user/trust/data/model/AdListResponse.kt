package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

/**
 * Ad payload with its label map; statistics may be absent.
 */
data class AdListResponse(
    @SerializedName("ad")
    val adResponse: AdResponse,
    @SerializedName("labelmap")
    val labelMap: Map<String, String>,
    @SerializedName("statistics")
    val adStatisticsResponse: AdStatisticsResponse?
)
