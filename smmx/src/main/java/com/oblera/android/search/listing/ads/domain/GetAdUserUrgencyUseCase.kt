/*
 * Fetches an AdUserUrgency by forwarding accountId, listId and period to the repository in that
 * order, then applying runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.AdUserUrgency
import io.reactivex.rxjava3.core.Single

class GetAdUserUrgencyUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    /**
     * period is passed as free text, with no parsing or range check here.
     */
    fun getAdUserUrgency(accountId: String, listId: String, period: String): Single<AdUserUrgency> {
        return adsRepository.fetchAdUserUrgency(accountId, listId, period)
            .runOnIo(scheduler)
    }
}
