package com.oblera.android.search.listing.mypurchases.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import io.reactivex.rxjava3.core.Single

/**
 * Use case that handles all business logic of getting my purchases.
 */
class GetMyPurchasesUseCase(
    private val myPurchasesRepository: MyPurchasesRepository,
    private val scheduler: Scheduler
) {

    /**
     * Method that handles getting my purchases logic.
     *
     * @param authorizationTokenUuid The UUID of the authorization token.
     *
     * @return Single containing list of MyPurchases.
     */
    fun getMyPurchases(
        authorizationTokenUuid: String
    ): Single<List<MyPurchases>> {
        // The repository call only builds the Single; nothing is fetched until a subscriber
        // arrives. runOnIo applies the injected scheduler so the network work stays off the main
        // thread, and tests can swap in their own scheduler.
        return myPurchasesRepository
            .fetchMyPurchases(authorizationTokenUuid)
            .runOnIo(scheduler)
    }

}
