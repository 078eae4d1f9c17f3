package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

/**
 * Status text from a delete call; its value is passed through unparsed here.
 */
data class AlertDeleteStatusResponse(
    @c("status")
    val status: String
)
