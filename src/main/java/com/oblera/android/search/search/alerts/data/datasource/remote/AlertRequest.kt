package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

/**
 * Request body for creating an alert; filters are sent as flat string pairs.
 */
data class AlertRequest(
    @c("ad_listing_service_filters")
    val filters: Map<String, String>
)
