/*
 * Maps a price's currency, label and whole-number value to explicitly named Room columns.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo

data class AdPriceEntity(
    @ColumnInfo(name = "price_currency") val priceCurrency: String,
    @ColumnInfo(name = "price_label") val priceLabel: String,
    @ColumnInfo(name = "price_value") val priceValue: Int
)
