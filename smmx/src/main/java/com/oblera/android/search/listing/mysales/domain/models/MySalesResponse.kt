/*
 * Pairs one MySales record with an AdPaymentAndDelivery value in a single data class.
 */
package com.oblera.android.search.listing.mysales.domain.models

import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery

data class MySalesResponse (
    val saleResponse: MySales,
    val ad: AdPaymentAndDelivery
)
