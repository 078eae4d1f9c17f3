/*
 * Holds a state's id, name and abbreviation plus its list of municipalities.
 */
package com.oblera.android.user.model

data class StateDetailResponse(val id: Int, val name: String, val abbrev: String,
                               val municipalities: List<MunicipalityResponse>)
