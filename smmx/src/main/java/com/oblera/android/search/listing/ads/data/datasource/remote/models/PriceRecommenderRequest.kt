/*
 * Car details that Gson writes as the JSON body of a price recommendation request.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, so price, mileage and registration date go out as JSON strings, not
 * numbers.
 */
data class PriceRecommenderRequest(
    @SerializedName("carmodel")
    val carmodel: String,
    @SerializedName("fuel")
    val fuel: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("regdate")
    val regdate: String,
    @SerializedName("carbrand")
    val carbrand: String,
    @SerializedName("gearbox")
    val gearbox: String,
    @SerializedName("mileage")
    val mileage: String,
)
