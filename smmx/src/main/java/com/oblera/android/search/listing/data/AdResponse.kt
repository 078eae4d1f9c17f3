/*
 * Describes one ad as Gson reads it from JSON, each property bound to its wire key by
 * @SerializedName, so Kotlin names such as adCategoryResponse differ from keys such as category.
 * Nested objects and lists map into their own response classes.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName
import com.oblera.android.search.listing.myads.data.model.AdLifeTimeResponse

/**
 * Every property except companyAd is nullable, so callers must check for absent keys; companyAd is
 * a non-null Boolean. The list_price key holds one AdPriceResponse while prices holds a list of
 * that type, and thumbnail holds one AdThumbnailResponse while images holds a list.
 */
data class AdResponse(
    @SerializedName("ad_details")
    val adDetailsResponse : Map<String,AdDetailResponse>?,

    @SerializedName("ad_id")
    val adId: String?,

    @SerializedName("ad_lifetime")
    val adLifeTimeResponse: AdLifeTimeResponse?,

    @SerializedName("body")
    val body: String?,

    @SerializedName("category")
    val adCategoryResponse: AdCategoryResponse?,

    @SerializedName("company_ad")
    val companyAd: Boolean,

    @SerializedName("images")
    val adThumbnailListResponse: List<AdThumbnailResponse>?,

    @SerializedName("list_id")
    val listId: String?,

    @SerializedName("list_price")
    val adPriceResponse : AdPriceResponse?,

    @SerializedName("list_time")
    val adListTimeResponse: AdListTimeResponse?,

    @SerializedName("locations")
    val adLocationsResponse: List<AdLocationResponse>?,

    @SerializedName("payment_and_delivery")
    val paymentAndDelivery: Int?,

    @SerializedName("phone_hidden")
    val phoneHidden: Boolean?,

    @SerializedName("prices")
    val prices: List<AdPriceResponse>?,

    @SerializedName("share_link")
    val shareLink: String?,

    @SerializedName("shop_id")
    val shopId: Int?,

    @SerializedName("subject")
    val subject: String?,

    @SerializedName("thumbnail")
    val adThumbnailResponse: AdThumbnailResponse?,

    @SerializedName("type")
    val adEnumTypeResponse : AdEnumResponse?,

    @SerializedName("user")
    val adUserResponse : AdUserResponse?,

    @SerializedName("pole_position")
    val polePosition : Boolean?
    )
