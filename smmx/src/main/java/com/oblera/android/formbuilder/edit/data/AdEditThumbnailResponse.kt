/*
 * Gson thumbnail model; toThumbnail reads only path to build the image URL.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdEditThumbnailResponse(
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("path")
    val path: String
)
