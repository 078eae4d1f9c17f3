package com.oblera.android.search.listing.developments.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Data class that represents each image available in builder development details page.
 */
data class AdUnitImageResponse(
    @SerializedName("width") val width: Int?,
    @SerializedName("unit_id") val unitId: Int,
    @SerializedName("path") val path: String,
    @SerializedName("order") val order: Int,
    @SerializedName("media_id") val mediaId: String?,
    @SerializedName("list_id") val listId: Int,
    @SerializedName("height") val height: Int?
)
