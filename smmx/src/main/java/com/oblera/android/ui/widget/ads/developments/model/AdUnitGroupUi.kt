/*
 * Immutable group of three integers: room size, minimum price, unit list size.
 */
package com.oblera.android.ui.widget.ads.developments.model

data class AdUnitGroupUi(
    val roomSize: Int,
    val minimumPrice: Int,
    val unitListSize: Int
)
