/*
 * Gson wrapper that unpacks the popular_ads JSON object into a PopularAdsResponse.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class PopularAdsAccountResponse(
    @SerializedName("popular_ads") val popularAdsResponse: PopularAdsResponse
)
