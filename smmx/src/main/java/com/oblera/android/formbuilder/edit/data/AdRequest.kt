/*
 * Maps an ad to and from JSON through Gson. Each @SerializedName string is the snake_case key used
 * on the wire, so a Kotlin property can be renamed freely, but editing an annotation string
 * changes the JSON format. Nested values such as category, prices, images, locations and user are
 * themselves Gson-mapped classes, and Gson builds them recursively.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

/**
 * Only category, company_ad, list_id, subject and show_whatsapp_number are declared non-null;
 * every other key may be missing or null, so callers must check those before use.
 */
data class AdRequest(

    @SerializedName("ad_details")
    val adDetailMapRequest: Map<String, AdDetailRequest>?,

    @SerializedName("ad_id")
    val adId: String?,

    @SerializedName("ad_lifetime")
    val adLifeTimeRequest: AdLifeTimeRequest?,

    @SerializedName("body")
    val body: String?,

    @SerializedName("category")
    val categoryRequest: AdCategoryRequest,

    @SerializedName("company_ad")
    val companyAd: Boolean,

    @SerializedName("images")
    val imageListRequest: List<AdThumbnailRequest>?,

    @SerializedName("is_new")
    val isNew: Int?,

    @SerializedName("list_id")
    val listId: String,

    @SerializedName("list_price")
    val listPriceRequest: AdPriceRequest?,

    @SerializedName("list_time")
    val listTimeRequest: AdListTimeRequest?,

    @SerializedName("locations")
    val adLocationRequest: List<AdLocationRequest>?,

    @SerializedName("payment_and_delivery")
    val paymentAndDelivery: Int?,

    @SerializedName("ship_addr_id")
    val shipAddrId: String?,

    @SerializedName("phone_hidden")
    val phoneHidden: Boolean?,

    @SerializedName("prices")
    val prices: List<AdPriceRequest>?,

    @SerializedName("share_link")
    val shareLink: String?,

    @SerializedName("subject")
    val subject: String,

    @SerializedName("thumbnail")
    val thumbnail: AdThumbnailRequest?,

    @SerializedName("type")
    val type: AdEnumRequest?,

    @SerializedName("user")
    val user: AdUserRequest?,

    @SerializedName("shop_id")
    val shopId: Int?,

    @SerializedName("contact_details")
    val contactDetails: ContactDetailsRequest?,

    @SerializedName("show_whatsapp_number")
    val showWhatsappNumber: Boolean
)
