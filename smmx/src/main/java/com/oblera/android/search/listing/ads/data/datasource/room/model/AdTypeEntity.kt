/*
 * Pairs an ad type's string code with its label as named Room columns.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo

data class AdTypeEntity(
    @ColumnInfo(name = "type_code") val typeCode: String,
    @ColumnInfo(name = "type_label") val typeLabel: String
)
