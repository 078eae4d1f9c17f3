/*
 * Gson model for an image location, read from the base_url and path JSON keys.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class AdThumbnailResponse(
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("path")
    val path: String
)
