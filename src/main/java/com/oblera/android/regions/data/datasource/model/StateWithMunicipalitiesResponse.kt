package com.oblera.android.regions.data.datasource.model

import cg.c

/**
 * municipalities may be an empty list when a state has none.
 */
data class StateWithMunicipalitiesResponse(
    @c("id") val id: Int,
    @c("name") val name: String,
    @c("municipalities") val municipalities: List<Municipality>
)
