/*
 * Immutable highlight row where every field is text, except the integer category code.
 */
package com.oblera.android.ui.widget.ads.models

data class AdsHighlightUiItem (
    val listId: String,
    val price: String,
    val categoryCode: Int,
    val thumbnail: String,
    val mileage: String,
    val gearbox: String,
    val size: String,
    val rooms: String
)
