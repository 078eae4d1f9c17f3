/*
 * Holds only a state's id, name and abbreviation, with no municipalities.
 */
package com.oblera.android.user.model

data class StateResponse(val id: Int, val name: String, val abbrev: String)
