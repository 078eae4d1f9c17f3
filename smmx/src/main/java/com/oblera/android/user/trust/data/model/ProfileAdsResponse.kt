/*
 * Gson model of one page of profile listings: the ads, an optional next-page value, the sorting,
 * per-key counts and an advertisement flag.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class ProfileAdsResponse(
    @SerializedName("list_ads")
    val listAdsResponse: List<AdListResponse>,
    @SerializedName("next_page")
    val nextPage: String?,
    @SerializedName("sorting")
    val sorting: String,
    @SerializedName("counter_map")
    val counterMap: HashMap<String, Int>,
    @SerializedName("advertisement")
    val advertisement: Boolean
)
