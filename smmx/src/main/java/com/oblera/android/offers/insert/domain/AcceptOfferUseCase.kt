/*
 * Passes the token, user UUID, ad ID and chosen offers to the repository. It returns that Single
 * with runOnIo applied through the injected Scheduler, so callers get an AcceptOffersResult.
 */
package com.oblera.android.offers.insert.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.offers.insert.data.OffersRepository
import io.reactivex.rxjava3.core.Single

class AcceptOfferUseCase(
  private val offersRepository: OffersRepository,
  private val scheduler: Scheduler,
) {

    fun acceptOffer(authorizationTokenUuid: String, userUuid: String, adId: String, offersToAccept: OffersToAccept): Single<AcceptOffersResult> {
        // The repository makes the request, and this class only adds scheduling.
        val acceptedOffer = offersRepository.acceptOffer(authorizationTokenUuid, userUuid, adId, offersToAccept = offersToAccept)
        return acceptedOffer.runOnIo(scheduler=scheduler)
    }
}
