package com.oblera.android.regions.data.datasource.model

import cg.c

/**
 * abbrev is read from the response but never stored locally.
 */
data class StateResponse(
    @c("id") val id: Int,
    @c("name") val name: String,
    @c("abbrev") val abbrev: String
)
