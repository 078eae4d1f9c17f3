/*
 * Combines an upsell ad with its payment information; neither part may be null.
 */
package com.oblera.android.formbuilder.insert.domain

data class Upsell(val upsellAd: UpsellAd, val upsellPaymentInformation: UpsellPaymentInformation)
