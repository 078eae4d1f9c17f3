/*
 * Stores an upsell premium product by calling the repository's store method. The resulting
 * Completable is passed through runOnIo with the injected scheduler, and completion or error still
 * comes from the repository.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository
import io.reactivex.rxjava3.core.Completable

class StoreUpsellPremiumProductUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {
    fun storeUpsellPremiumProduct(upsellPremiumProduct: UpsellPremiumProduct): Completable =
        premiumProductsRepository.storeUpsellPremiumProduct(upsellPremiumProduct).runOnIo(scheduler)
}
