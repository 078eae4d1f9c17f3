/*
 * Describes a region by code, key and label, with child regions of this same type nested in
 * regionList under one "regions" column.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo

data class AdRegionEntity(
    @ColumnInfo(name = "region_code") val regionCode: Int,
    @ColumnInfo(name = "region_key") val regionKey: String,
    @ColumnInfo(name = "region_label") val regionLabel: String,
    @ColumnInfo(name = "regions") val regionList: List<AdRegionEntity>
)
