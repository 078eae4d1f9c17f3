/*
 * Fetches AdPaymentAndDelivery for a listId by forwarding the authorization token UUID and the
 * listId, in that order, to fetchMyPaymentAndDeliveryAd, then applying runOnIo with the injected
 * Scheduler; the token is not checked here.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import io.reactivex.rxjava3.core.Single

class GetPaymentAndDeliveryAdUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    fun getPaymentAndDeliveryAd(authorizationTokenUuid: String, listId: String): Single<AdPaymentAndDelivery> {
        return adsRepository.fetchMyPaymentAndDeliveryAd(authorizationTokenUuid, listId)
            .runOnIo(scheduler)
    }
}
