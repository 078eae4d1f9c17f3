/*
 * Asks the repository for a user's premium payment method and applies runOnIo with the injected
 * scheduler to the resulting Single. The use case adds no logic of its own beyond choosing the
 * scheduler.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository

import io.reactivex.rxjava3.core.Single

class GetPremiumPaymentMethodUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Both ids are forwarded to the repository in the same order they are received.
     */
    fun getPaymentMethod(accessTokenUuid: String, userUuid: String): Single<PremiumPaymentMethod> =
        premiumProductsRepository.fetchPaymentMethod(accessTokenUuid, userUuid)
            .runOnIo(scheduler)
}
