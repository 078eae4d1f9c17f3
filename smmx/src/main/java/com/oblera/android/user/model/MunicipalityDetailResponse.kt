/*
 * Holds a municipality's numeric id and name together with its list of areas.
 */
package com.oblera.android.user.model

data class MunicipalityDetailResponse(val id: Int, val name: String, val areas: List<AreaResponse>)
