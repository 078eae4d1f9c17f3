/*
 * Top-level my-ads payload that pairs a counter_map of string keys to integer counts with the
 * private_ads list of ad entries.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName
import com.oblera.android.search.listing.data.AdListResponse

data class MyAdsResponse(
    @SerializedName("counter_map")
    val counterMap: HashMap<String, Int>,
    @SerializedName("private_ads")
    val listAdsResponse: List<AdListResponse>
)
