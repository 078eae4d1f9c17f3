package com.oblera.android.regions.data.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a state and its municipalities; the per-state endpoint returns a list of these.
 */
data class StateWithMunicipalitiesResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("municipalities") val municipalities: List<Municipality>
)
