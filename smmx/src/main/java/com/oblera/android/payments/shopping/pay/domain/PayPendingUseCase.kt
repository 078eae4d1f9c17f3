/*
 * Pays a pending order by passing the access token, user UUID and token unchanged to
 * PayRepository, then moving the returned Single onto the IO scheduler through runOnIo.
 */
package com.oblera.android.payments.shopping.pay.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.pay.data.PayRepository

import io.reactivex.rxjava3.core.Single

class PayPendingUseCase(
    private val payRepository: PayRepository,
    private val scheduler: Scheduler
) {
    /**
     * Apart from the scheduler, the repository's Single comes back as it is.
     */
    fun payPendingOrder(
        accessToken: String,
        userUuid: String,
        token: String
    ): Single<PaymentPremium> = payRepository.payPendingOrder(accessToken, userUuid, token)
        .runOnIo(scheduler)
}
