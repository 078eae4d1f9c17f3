/*
 * Describes one deleted ad as Gson reads it, where only image is nullable and deletedAt stays a
 * raw date string until toExpiredAd reformats it.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class ExpiredAdResponse(
    @SerializedName("ad_id")
    val adId: String,
    @SerializedName("list_id")
    val listId: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("category")
    val category: String,
    @SerializedName("deleted_at")
    val deletedAt: String
)
