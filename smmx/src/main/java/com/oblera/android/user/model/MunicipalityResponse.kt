/*
 * Holds only a municipality's numeric id and name, with no nested areas.
 */
package com.oblera.android.user.model

data class MunicipalityResponse(val id: Int, val name: String)
