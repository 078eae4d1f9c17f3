/*
 * Holds an ad's category fields; the property categoryLabel is stored in the column named
 * category_name.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo

data class AdCategoryEntity(
    @ColumnInfo(name = "category_code")
    val categoryCode: Int,
    @ColumnInfo(name = "category_name")
    val categoryLabel: String,
    @ColumnInfo(name = "category_icon")
    val categoryIcon: String
)
