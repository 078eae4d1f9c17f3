/*
 * Gson model of the similar-ads payload: recommended list ids as integers, plus version and
 * implementation strings. Recommendation id and list name may be null.
 */
package com.oblera.android.search.listing.similar.data

import com.google.gson.annotations.SerializedName

data class SimilarAdListResponse(
    @SerializedName("list_ids") val listIds: List<Int>,
    @SerializedName("version") val version: String,
    @SerializedName("recommendation_id") val recommendationId: String?,
    @SerializedName("list_name") val listName: String?,
    @SerializedName("implementation") val implementation: String
)
