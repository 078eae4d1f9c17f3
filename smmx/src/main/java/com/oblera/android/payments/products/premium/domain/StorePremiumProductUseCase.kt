/*
 * Hands one PremiumProductItem to PremiumProductsRepository.storePremiumProducts and applies
 * runOnIo with the injected Scheduler to the repository's result. The caller gets that result
 * back, with its type inferred from runOnIo.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository

class StorePremiumProductUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {

    fun storePremiumProduct(premiumProductItem: PremiumProductItem) =
        premiumProductsRepository.storePremiumProducts(premiumProductItem)
            .runOnIo(scheduler)
}
