package com.oblera.android.search.search.alerts.data.datasource.remote

import cg.c

/**
 * Error body shape holding a list of plain messages.
 */
data class AlertResponseError(
    @c("errors")
    val errors: List<String>
)
