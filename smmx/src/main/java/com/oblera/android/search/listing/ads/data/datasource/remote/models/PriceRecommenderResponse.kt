/*
 * Gson reads the JSON reply's "data" object into a DataPriceRecommender.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class PriceRecommenderResponse(
    @SerializedName("data")
    val data: DataPriceRecommender,
)
