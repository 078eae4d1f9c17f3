/*
 * Gson model of the ad in an upsell reply, holding its id, subject, category chain, price and an
 * optional thumbnail. Region, municipality and area all parse as UpsellRegionResponse, and only
 * the thumbnail is declared nullable.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellAdResponse(

        @SerializedName("ad_id")
        val adId: String,

        @SerializedName("subject")
        val subject: String,

        @SerializedName("category")
        val category: UpsellAdCategoryResponse,

        @SerializedName("region")
        val region: UpsellRegionResponse,

        @SerializedName("municipality")
        val municipality: UpsellRegionResponse,

        @SerializedName("area")
        val area: UpsellRegionResponse,

        @SerializedName("price")
        val price: UpsellPriceResponse,

        @SerializedName("thumbnail")
        val adThumbnailResponse: AdThumbnailResponse?,
)
