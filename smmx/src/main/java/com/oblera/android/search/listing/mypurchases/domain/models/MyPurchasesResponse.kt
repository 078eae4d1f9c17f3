/*
 * Pairs one purchase with its ad's payment and delivery details.
 */
package com.oblera.android.search.listing.mypurchases.domain.models

import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery

data class MyPurchasesResponse(
    val purchaseResponse: MyPurchases,
    val ad: AdPaymentAndDelivery
)
