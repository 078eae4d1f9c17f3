/*
 * Gson mapping of one image reference; path is its only mutable property, so it can be reassigned
 * after parsing.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdThumbnailRequest(
    @SerializedName("base_url")
    val baseUrl: String,

    @SerializedName("height")
    val height: Int,

    @SerializedName("media_id")
    val mediaId: String,

    @SerializedName("path")
    var path: String,

    @SerializedName("width")
    val width: Int
)
