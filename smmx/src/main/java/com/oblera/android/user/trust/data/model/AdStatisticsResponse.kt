/*
 * Gson statistics model with a required total section and an optional rank section.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class AdStatisticsResponse(
    @SerializedName("total")
    val total: TotalAdStatisticsResponse,
    @SerializedName("rank")
    val rank: PopularAdRankResponse?
)
