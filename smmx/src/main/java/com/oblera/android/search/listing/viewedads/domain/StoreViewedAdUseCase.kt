/*
 * Records that an ad was viewed by building a ViewedAdEntity from the caller's values and passing
 * it to ViewedAdsRepository, with runOnIo applying the injected scheduler.
 */
package com.oblera.android.search.listing.viewedads.domain

import com.oblera.android.core.extension.empty
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAdEntity
import io.reactivex.rxjava3.core.Completable

class StoreViewedAdUseCase(private val viewedAdsRepository: ViewedAdsRepository, private val scheduler: Scheduler) {
    /**
     * date is stored as dateTimeMillis on the entity; accountId falls back to String.empty() when
     * the caller omits it.
     */
    fun storeViewedAd(
        date: Long,
        listId: String,
        accountId: String = String.empty()
    ): Completable {
        return viewedAdsRepository.storeViewedAd(
            ViewedAdEntity(
                listId = listId,
                accountId = accountId,
                dateTimeMillis = date))
            .runOnIo(scheduler)
    }
}
