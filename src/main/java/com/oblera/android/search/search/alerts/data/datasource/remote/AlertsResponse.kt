package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

data class AlertsResponse(
    @c("alerts")
    val alertResponseList: List<AlertResponse>
)
