/*
 * Holds one upsell package as persisted data for toUpsellPackage. The type converter writes lists
 * of it to JSON with Gson, so renaming properties changes the stored keys.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.ColumnInfo
import com.oblera.android.payments.products.premium.domain.Tag

data class UpsellPackageEntity(
    val id: String,
    val name: String,
    val label: String,
    val description: String,
    val mostPopular: Boolean,
    val price: Int,
    val active: Boolean,
    val credits: Int?,
    val tag: Tag? = null,
    @ColumnInfo(
        name = "restricted_methods"
    )
    val restrictedMethods: List<String> = emptyList(),
    @ColumnInfo(
        name = "metadata"
    )
    val metadata: UpsellMetadataEntity? = null
)
