/*
 * Gson model of one listing image. The thumbnail URL is built from its base URL and path, while
 * width, height and media id go unused here.
 */
package com.oblera.android.messaging.model

import com.google.gson.annotations.SerializedName

data class AdThumbnailResponse(
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("height")
    val height: Int,
    @SerializedName("media_id")
    val mediaId: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("width")
    val width: Int
)
