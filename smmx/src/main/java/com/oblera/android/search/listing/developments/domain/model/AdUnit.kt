/*
 * Holds one unit offered in a development listing with its price, sizes and counts, and
 * AdUnitsModels maps it to AdUnitEntity.
 */
package com.oblera.android.search.listing.developments.domain.model

data class AdUnit(
    val unitType: String,
    val unitId: Int,
    val title: String,
    val status: String,
    val rooms: Int,
    val quantity: Int,
    val price: Int,
    val parkingLots: Int,
    val model: String,
    val lotSize: Float,
    val id: Int,
    val currency: String,
    val buildSize: Float,
    val body: String,
    val bathrooms: Int,
)
