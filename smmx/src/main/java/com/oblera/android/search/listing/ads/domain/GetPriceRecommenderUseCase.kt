/*
 * Requests PriceRecommenderData for a PriceRecommenderParams object from the repository and
 * returns the Single through runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderData
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderParams
import io.reactivex.rxjava3.core.Single

class GetPriceRecommenderUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * The params object is passed as is, so any validation or defaults must come from the caller
     * or the repository.
     */
    fun getPriceRecommender(priceRecommenderParams: PriceRecommenderParams): Single<PriceRecommenderData> {
        return adsRepository.getPriceRecommender(priceRecommenderParams)
            .runOnIo(scheduler)
    }
}
