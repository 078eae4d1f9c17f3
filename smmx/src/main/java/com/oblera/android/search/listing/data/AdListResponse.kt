/*
 * One entry of an ad list as Gson reads it: the ad under "ad", a string-to-string "labelmap", and
 * optional "statistics".
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName
import com.oblera.android.search.listing.myads.data.model.AdStatisticsResponse

data class AdListResponse(
    @SerializedName("ad")
    val adResponse: AdResponse,
    @SerializedName("labelmap")
    val labelMap: Map<String, String>,
    @SerializedName("statistics")
    val adStatisticsResponse: AdStatisticsResponse?
)
