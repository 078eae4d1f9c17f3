/*
 * Gson model that carries two lists of AdListResponse, read from the JSON keys least_popular and
 * most_popular.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName
import com.oblera.android.search.listing.data.AdListResponse

data class PopularAdsResponse(
    @SerializedName("least_popular") val leastPopularAds: List<AdListResponse>,
    @SerializedName("most_popular") val mostPopularAds: List<AdListResponse>
)
