/*
 * Asks MySalesRepository to cancel one sale and routes the resulting Completable through runOnIo
 * with the injected scheduler.
 */
package com.oblera.android.search.listing.mysales.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.mysales.data.MySalesRepository
import io.reactivex.rxjava3.core.Completable

class RequestCancelSaleUseCase(
    private val mySalesRepository: MySalesRepository,
    private val scheduler: Scheduler
) {

    fun requestCancelSale(authorizationTokenUuid: String, orderId: String): Completable {
        // A Completable carries no value, so subscribers learn only whether the cancel request
        // completed or failed.
        return mySalesRepository.requestCancelSale(authorizationTokenUuid, orderId).runOnIo(scheduler)
    }
}
