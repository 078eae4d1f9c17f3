/*
 * Maps a pack from JSON: name, fee type, included ad and lead counts, and key brand parsed into a
 * nested BrandResponse.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

data class PackResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("insertion_fee_type")
    val insertionFeeType: String,
    @SerializedName("ads_included")
    val adsIncluded: Int,
    @SerializedName("brand")
    val brandResponse: BrandResponse,
    @SerializedName("leads_included")
    val leadsIncluded: Int
)
