/*
 * Supplies the list of abuse reasons for an ad by passing the repository's Single through runOnIo
 * with the injected Scheduler, so the caller only has to subscribe.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.AbuseReason
import io.reactivex.rxjava3.core.Single

class GetAdAbuseReasonsUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    fun getAdAbuseReasons(): Single<List<AbuseReason>> {
        return adsRepository.fetchAdAbuseReasons()
            .runOnIo(scheduler)
    }
}
