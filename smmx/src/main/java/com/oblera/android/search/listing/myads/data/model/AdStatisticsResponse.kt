/*
 * Pairs the total statistics with an optional rank; a missing or null rank key becomes null.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class AdStatisticsResponse(
    @SerializedName("total") val total: TotalAdStatisticsResponse,
    @SerializedName("rank") val rank: PopularAdRankResponse?
)
