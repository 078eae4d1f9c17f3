package com.oblera.android.search.listing.data

import cg.c

/**
 * Request body naming one event type for an ad.
 */
data class AdEventRequest(
    @c("event_type")
    val eventType: String
)
