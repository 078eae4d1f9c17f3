/*
 * Pays premium products by handing the whole PayPremiumProducts bundle to PayRepository and moving
 * the returned Single onto the IO scheduler through runOnIo.
 */
package com.oblera.android.payments.shopping.pay.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.pay.data.PayRepository

import io.reactivex.rxjava3.core.Single

class PayUseCase(
    private val payRepository: PayRepository,
    private val scheduler: Scheduler
) {

    /**
     * Adds no checks of its own; the bundle reaches the repository as given.
     */
    fun payPremiumProducts(
        payPremiumProducts: PayPremiumProducts
    ): Single<PaymentPremium> = payRepository.payPremiumProducts(payPremiumProducts)
        .runOnIo(scheduler)
}
