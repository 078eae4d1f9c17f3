/*
 * Holds the images array of a unit image response.
 */
package com.oblera.android.search.listing.developments.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class AdUnitImageListResponse(
    @SerializedName("images") val adUnitImageList: List<AdUnitImageResponse>
)
