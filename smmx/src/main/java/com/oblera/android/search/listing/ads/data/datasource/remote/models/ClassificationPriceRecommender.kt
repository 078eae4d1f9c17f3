/*
 * Gson model for a price classification: an integer code with its text description.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class ClassificationPriceRecommender(
    @SerializedName("code")
    val code: Int,
    @SerializedName("description")
    val description: String
)
