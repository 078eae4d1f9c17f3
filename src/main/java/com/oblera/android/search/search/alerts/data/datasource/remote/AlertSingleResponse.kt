package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

/**
 * Inner layer between "data" and the alert itself.
 */
data class AlertSingleResponse(
    @c("alert")
    val alertResponse: AlertResponse
)
