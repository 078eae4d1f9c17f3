/*
 * Token type and balance, embedded by Room as plain type and balance columns.
 */
package com.oblera.android.payments.products.premium.data.room

data class UpsellTokenEntity(
    val type: String,
    val balance: Int
)
