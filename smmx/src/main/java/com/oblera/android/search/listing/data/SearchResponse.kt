/*
 * Holds one page of search results as Gson reads it from JSON, matching each field to the
 * snake_case key in its SerializedName annotation.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

/**
 * nextPage is the only field typed as nullable, and listAdsResponse is the only var, so the ads
 * list can be replaced after parsing.
 */
data class SearchResponse(
    @SerializedName(value = "list_ads")
    var listAdsResponse: List<AdListResponse>,
    @SerializedName(value = "next_page")
    val nextPage: String?,
    @SerializedName(value = "sorting")
    val sorting: String,
    @SerializedName(value = "counter_map")
    val counterMap: HashMap<String, Int>,
    @SerializedName(value = "advertisement")
    val advertisement: Boolean
)
