/*
 * Carries upsell payment data: a required flag, texts, credits, packages and an optional premium
 * token.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellProductPaymentInformation(
    val paymentRequired: Boolean,
    val title: String,
    val description: String,
    val upsellCredits: UpsellCredits,
    val upsellPackages: List<UpsellPackage>,
    val upsellToken: UpsellPremiumToken?
)
