/*
 * Holds a place's numeric id and display name as one value.
 */
package com.oblera.android.smmx.adinsert.model

data class SpinnerPlaceModel(val id: Int, val name: String)
