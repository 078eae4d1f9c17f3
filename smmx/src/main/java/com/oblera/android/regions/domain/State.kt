/*
 * Domain-side value pairing a state's id with its name, free of Room annotations.
 */
package com.oblera.android.regions.domain

data class State(val id: Int, val name: String)
