/*
 * Gson model for price recommender data: integer minimum, maximum and recommended values plus a
 * nested classification object.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class DataPriceRecommender(
    @SerializedName("minimum")
    val minimum: Int,
    @SerializedName("maximum")
    val maximum: Int,
    @SerializedName("recommended")
    val recommended: Int,
    @SerializedName("classification")
    val classification: ClassificationPriceRecommender
)
