/*
 * Gson model of one alert as the server sends it, read by the mappers in AlertsApiModel.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

/**
 * The description and listingFilters fields are nullable. The mappers replace a null
 * listingFilters with an empty map, and they never read the untyped filters map.
 */
data class AlertResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url_path")
    val urlPath: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("filters")
    val filters: Map<String, Any>,
    @SerializedName("ad_listing_service_filters")
    val listingFilters: Map<String, String>?
)
