/*
 * Holds one image entry as Gson reads it from JSON: base URL, path, media id, and pixel width and
 * height.
 */
package com.oblera.android.formbuilder.images

import com.google.gson.annotations.SerializedName

data class AdImageResponse(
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
