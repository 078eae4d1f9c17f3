package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

/**
 * Only listingFilters feeds the mappers below; filters with untyped values is kept but never read
 * here.
 */
data class AlertResponse(
    @c("id")
    val id: String,
    @c("title")
    val title: String,
    @c("description")
    val description: String?,
    @c("url_path")
    val urlPath: String,
    @c("created_at")
    val createdAt: String,
    @c("filters")
    val filters: Map<String, Any>,
    @c("ad_listing_service_filters")
    val listingFilters: Map<String, String>?
)
