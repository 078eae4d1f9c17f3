package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

/**
 * Wraps the single alert returned under the "data" key when an alert is created.
 */
data class AlertDataResponse(
    @c("data")
    val alertSingleResponse: AlertSingleResponse
)
