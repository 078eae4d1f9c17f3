/*
 * Maps a cover image from JSON: base URL and path as separate strings, a media id, and integer
 * width and height.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

data class CoverResponse(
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
