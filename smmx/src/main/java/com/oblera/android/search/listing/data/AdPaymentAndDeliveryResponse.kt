/*
 * Gson model for payment and delivery data. Gson sets fields by reflection, so a missing JSON key
 * leaves these non-null properties null.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdPaymentAndDeliveryResponse(

    @SerializedName("listID")
    val listID: Int,

    @SerializedName("price")
    val price: Float,

    @SerializedName("adID")
    val adID: String,

    @SerializedName("subject")
    val subject: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("images")
    val images: List<AdImageResponse>,

    )
