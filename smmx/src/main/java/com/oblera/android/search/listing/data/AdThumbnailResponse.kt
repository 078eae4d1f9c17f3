/*
 * Holds an ad image location as a base_url and path pair from JSON.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdThumbnailResponse(
    @SerializedName("base_url")
    val baseUrl:String,

    @SerializedName("path")
    val path:String,
)
