/*
 * Room row for the cart table. The lists and the metadata are stored as JSON text through the
 * CartTypeConverter registered on the class.
 */
package com.oblera.android.payments.shopping.cart.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * id defaults to 0, so Room assigns a new key on insert, and REPLACE never clashes with an
 * existing row for such entities.
 */
@Entity(tableName = "cart")
@TypeConverters(CartTypeConverter::class)
data class ProductEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: String,
    val identifier: String,
    @ColumnInfo(name = "sub_identifier") val subIdentifier: String,
    val name: String,
    val label: String,
    val description: String,
    @ColumnInfo(name = "payment_methods") val paymentMethods: List<String>,
    val amount: Int,
    @ColumnInfo(name = "select_ad_list") val selectAdEntityList: List<SelectAdEntity>,
    val metadata: ProductMetadataEntity? = null
)
