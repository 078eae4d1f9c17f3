/*
 * Maps a row of the premium products table and converts it to the domain PremiumProductItem.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.oblera.android.payments.products.premium.domain.PremiumProductItem

/**
 * Room stores restrictedMethod as JSON text through the converter. An id of 0 lets Room assign the
 * key on insert.
 */
@Entity(tableName = "premium_products")
@TypeConverters(PremiumProductsTypeConverter::class)
data class PremiumProductEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: String,
    val description: String,
    val label: String,
    val mostPopular: Boolean,
    val name: String,
    val price: Int,
    val credits: Int?,
    val active: Boolean,
    @ColumnInfo(name = "restricted_method") val restrictedMethod: List<String>?,
)

/**
 * The mapper passes a null tag and turns a null restrictedMethod into an empty list.
 */
fun PremiumProductEntity.toPremiumProduct() =
    PremiumProductItem(description, type, label, mostPopular, name, price, credits, active, tag = null, restrictedMethod ?: emptyList())
