/*
 * Payment details for an upsell, laid out for Room: the credit and token fields are embedded as
 * columns of the same row, while the package list sits in the single upsell_products column.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class UpsellProductPaymentInformationEntity(
    @ColumnInfo(name = "payment_required")
    val paymentRequired: Boolean,
    val title: String,
    val description: String,
    @Embedded
    val upsellCreditsEntity: UpsellCreditsEntity,
    @ColumnInfo(name = "upsell_products")
    val upsellPackageEntityList: List<UpsellPackageEntity>,
    @Embedded
    val upsellTokenEntity: UpsellTokenEntity?,
)
