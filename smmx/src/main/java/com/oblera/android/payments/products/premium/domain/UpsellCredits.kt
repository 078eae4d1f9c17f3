/*
 * Describes upsell credits with title and description text and an integer amount.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellCredits(
    val title: String,
    val description: String,
    val amount: Int
)
