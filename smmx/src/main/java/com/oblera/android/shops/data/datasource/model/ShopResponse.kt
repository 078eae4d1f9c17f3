/*
 * Gson binds each snake_case JSON key of one shop to a Kotlin property through @SerializedName,
 * and nested objects map to their own response types. Nullable types mark keys that may be absent
 * or null. Gson fills fields reflectively, so a missing non-null key can still arrive as null.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Read only by toShop and toShopEntity, which both index locations[0], so that list must not be
 * empty.
 */
data class ShopResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("account_id") val accountId: Int,
    @SerializedName("ad_ids") val adIds: List<Int>?,
    @SerializedName("address") val address: String?,
    @SerializedName("ads_counter") val adsCounter: Int,
    @SerializedName("ads_remaining") val adsRemaining: Int?,
    @SerializedName("category") val categoryResponse: CategoryResponse,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("facebook_page") val facebookPage: String?,
    @SerializedName("info") val info: String,
    @SerializedName("locations") val locations: List<LocationsItemResponse>,
    @SerializedName("name") val name: String,
    @SerializedName("phones") val phones: List<String>?,
    @SerializedName("phones_with_type") val phonesWithTypeResponse: List<PhonesWithTypeItemResponse>?,
    @SerializedName("thumbnail") val thumbnailResponse: ThumbnailResponse?,
    @SerializedName("cover") val coverResponse: CoverResponse?,
    @SerializedName("usps") val usps: List<UspItemResponse>?,
    @SerializedName("website") val website: String?,
    @SerializedName("pack") val packResponse: PackResponse?
)
