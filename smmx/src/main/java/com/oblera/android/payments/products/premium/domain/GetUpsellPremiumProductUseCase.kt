/*
 * Gets the upsell premium product from the repository and applies runOnIo with the injected
 * scheduler. It takes no arguments, so the repository alone decides which product is returned.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository

import io.reactivex.rxjava3.core.Single

class GetUpsellPremiumProductUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Hands back the repository's Single without mapping it, so the subscriber receives any error
     * as is.
     */
    fun getUpsellPremiumProduct(): Single<UpsellPremiumProduct> =
        premiumProductsRepository.getUpsellPremiumProduct()
            .runOnIo(scheduler)
}
