/*
 * Loads the list of reasons that can be chosen when deleting an ad from MyAdsRepository.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.domain.models.DeleteReason
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import io.reactivex.rxjava3.core.Single

class GetMyDeleteAdReasonsUseCase(
    private val myAdsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Takes no token or account, unlike the other use cases here, and wraps the repository's
     * Single with runOnIo.
     */
    fun getMyDeleteAdReasons(): Single<List<DeleteReason>> = myAdsRepository.fetchMyDeleteAdReasons().runOnIo(scheduler)
}
