package com.oblera.android.search.listing.mypurchases.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Use case that handles all business logic of requesting a purchase return.
 */
class RequestPurchaseReturnUseCase(
    private val myPurchasesRepository: MyPurchasesRepository,
    private val scheduler: Scheduler
) {

    /**
     * Method that handles requesting a purchase return.
     *
     * @param authorizationTokenUuid The UUID of the authorization token.
     * @param orderId The order id of the purchase.
     *
     * @return Completable of the return request.
     */
    fun requestPurchaseReturn(
        authorizationTokenUuid: String,
        orderId: String
    ): Completable {
        // Like the fetch, this stays lazy until subscribed, and each subscription sends a new
        // return request for the order. runOnIo moves that work onto the injected scheduler,
        // keeping the caller's thread free while it runs.
        return myPurchasesRepository
            .requestPurchaseReturn(authorizationTokenUuid, orderId)
            .runOnIo(scheduler)
    }

}
