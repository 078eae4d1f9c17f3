/*
 * Top-level envelope whose data field holds the similar-ads list payload.
 */
package com.oblera.android.search.listing.similar.data

import com.google.gson.annotations.SerializedName

data class SimilarDataResponse(
    @SerializedName("data") val similarAdListResponse: SimilarAdListResponse
)
