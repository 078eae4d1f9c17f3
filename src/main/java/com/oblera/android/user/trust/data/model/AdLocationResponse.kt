package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Recursive: each location may hold nested locations, or null when none.
 */
data class AdLocationResponse(
    @c("code")
    val code: Int,
    @c("key")
    val key: String,
    @c("label")
    val label: String,
    @c("locations")
    val locations: List<AdLocationResponse>?
)
