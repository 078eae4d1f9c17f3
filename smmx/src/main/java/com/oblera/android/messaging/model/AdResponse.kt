/*
 * Gson model of one listing. The list id, price, image list and thumbnail may be null. MessagingAd
 * turns these fields into the id, price, image URL and name that the messaging UI shows.
 */
package com.oblera.android.messaging.model

import com.google.gson.annotations.SerializedName

data class AdResponse(
    @SerializedName("list_id")
    val listId: String?,
    @SerializedName("list_price")
    val listPriceResponse: AdPriceResponse?,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("images")
    val imageListResponse: List<AdThumbnailResponse>?,
    @SerializedName("thumbnail")
    val thumbnail: AdThumbnailResponse?
)
