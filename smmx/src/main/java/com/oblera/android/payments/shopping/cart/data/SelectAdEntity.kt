/*
 * Room column mapping for one selected ad's stored fields, converted to and from the domain
 * SelectAd by separate mapper functions.
 */
package com.oblera.android.payments.shopping.cart.data

import androidx.room.ColumnInfo

data class SelectAdEntity(
    @ColumnInfo(name = "list_id") val listId: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "subject") val subject: String,
    @ColumnInfo(name = "product_price") val productPrice: Int,
    @ColumnInfo(name = "ad_id") val adId: String
)
