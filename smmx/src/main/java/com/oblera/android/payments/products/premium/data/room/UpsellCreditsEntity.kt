/*
 * Holds an upsell credits offer, and ColumnInfo maps each field to a column name prefixed with
 * credits_.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.ColumnInfo

data class UpsellCreditsEntity(
    @ColumnInfo(name = "credits_title") val title: String,
    @ColumnInfo(name = "credits_description") val description: String,
    @ColumnInfo(name = "credits_amount") val amount: Int
)
