/*
 * Body sent when creating an alert, with filters serialized as string pairs under
 * "ad_listing_service_filters".
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertRequest(
    @SerializedName("ad_listing_service_filters")
    val filters: Map<String, String>
)
