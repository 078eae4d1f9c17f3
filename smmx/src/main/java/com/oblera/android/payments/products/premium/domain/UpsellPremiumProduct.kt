/*
 * Pairs an ad with its payment information; StoreUpsellPremiumProductUseCase hands the whole
 * object to the repository.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellPremiumProduct(
    val upsellProductAd: UpsellProductAd,
    val upsellProductPaymentInformation: UpsellProductPaymentInformation
)
