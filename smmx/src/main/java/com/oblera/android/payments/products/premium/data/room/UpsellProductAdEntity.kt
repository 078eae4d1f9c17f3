/*
 * Holds an upsell ad's id, subject and thumbnail, with the id stored in Room column ad_id.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.ColumnInfo

data class UpsellProductAdEntity(
    @ColumnInfo(name = "ad_id")
    val adId: String,
    val subject: String,
    val thumbnail: String
)
