package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

data class AlertsDataResponse(
    @c("data")
    val alertsResponse: AlertsResponse
)
