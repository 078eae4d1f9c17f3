package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

/**
 * Envelope for the delete call; the payload sits under "data".
 */
data class AlertDeleteResponse(
    @c("data")
    val alertDeleteStatusResponse: AlertDeleteStatusResponse
)
