/*
 * Gets the offers for one ad from the repository as a list of OfferWrapper. It returns that Single
 * with runOnIo applied through the injected Scheduler, the same way AcceptOfferUseCase does.
 */
package com.oblera.android.offers.insert.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.offers.insert.data.OffersRepository
import io.reactivex.rxjava3.core.Single

class GetAdOffersUseCase(
  private val offersRepository: OffersRepository,
  private val scheduler: Scheduler,
) {

    fun fetchOffers(authorizationTokenUuid: String, userUuid: String, adId: String): Single<List<OfferWrapper>>  {
        val fetchOffers = offersRepository.fetchOffers(authorizationTokenUuid, userUuid, adId)
        return fetchOffers.runOnIo(scheduler=scheduler)
    }
}
