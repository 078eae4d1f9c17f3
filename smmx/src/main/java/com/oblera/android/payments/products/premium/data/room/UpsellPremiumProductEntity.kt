/*
 * Defines the Room row for the premium upsell product, and embedding puts the ad and payment
 * fields into columns of this table.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "upsell_premium_products")
@TypeConverters(UpsellPremiumProductsTypeConverter::class)
data class UpsellPremiumProductEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @Embedded val upsellProductAdEntity: UpsellProductAdEntity,
    @Embedded val upsellProductPaymentInformationEntity: UpsellProductPaymentInformationEntity
)
