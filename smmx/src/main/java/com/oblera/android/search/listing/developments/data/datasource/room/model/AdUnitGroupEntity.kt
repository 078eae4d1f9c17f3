/*
 * Room entity for ad_units. Each row holds a room size, a minimum price and that group's units,
 * with the unit list stored in one column through the Gson type converter.
 */
package com.oblera.android.search.listing.developments.data.datasource.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "ad_units")
@TypeConverters(DevelopmentsAdsTypeConverter::class)
data class AdUnitGroupEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "room_size")
    val roomSize: Int,

    @ColumnInfo(name = "minimum_price")
    val minimumPrice: Int,

    @ColumnInfo(name = "ad_units_list")
    val adUnitList: List<AdUnitEntity>
)
