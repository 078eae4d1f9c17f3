package com.oblera.android.search.listing.developments.data.datasource.room.model

import androidx.room.ColumnInfo

/**
 * One ad unit, with no table of its own: lists of it are stored as JSON in ad_units.ad_units_list.
 * Gson names the JSON keys after the property names, so these ColumnInfo names never reach the
 * stored text.
 */
data class AdUnitEntity(

    @ColumnInfo(name = "unit_type")
    val unitType: String,

    @ColumnInfo(name = "unit_id")
    val unitId: Int,

    val title: String,

    val status: String,

    val rooms: Int,

    val quantity: Int,

    val price: Int,

    @ColumnInfo(name = "parking_lots")
    val parkingLots: Int,

    val model: String,

    @ColumnInfo(name = "lot_size")
    val lotSize: Float,

    val id: Int,

    val currency: String,

    @ColumnInfo(name = "build_size")
    val buildSize: Float,

    val body: String,

    val bathrooms: Int
)
