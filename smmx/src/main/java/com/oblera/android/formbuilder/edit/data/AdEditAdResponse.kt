package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

/**
 *  Object for submit user content data
 */
data class AdEditAdResponse(
    @SerializedName("ad_id")
    val adId: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("thumbnail")
    val adEditThumbnailResponse: AdEditThumbnailResponse?,
)
