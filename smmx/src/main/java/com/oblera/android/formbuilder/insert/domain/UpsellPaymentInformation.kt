/*
 * Groups the details of an upsell payment: whether payment is required, account credits, packages
 * and a token that may be null.
 */
package com.oblera.android.formbuilder.insert.domain

data class UpsellPaymentInformation(
    val paymentRequired: Boolean,
    val title: String,
    val description: String,
    val upsellAccountCredits: UpsellAccountCredits,
    val upsellProductPackageList: List<UpsellProductPackage>,
    val upsellToken: UpsellToken?
)
