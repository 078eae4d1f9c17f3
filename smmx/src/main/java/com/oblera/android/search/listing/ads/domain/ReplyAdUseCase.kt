/*
 * Submits an AdReply for one listId through the repository and returns a Completable wrapped by
 * runOnIo with the injected Scheduler; callers learn only success or failure, with no reply data.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.AdReply
import io.reactivex.rxjava3.core.Completable

class ReplyAdUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    fun replyAd(listId: String, adReply: AdReply): Completable {
        return adsRepository.replyAd(listId, adReply)
            .runOnIo(scheduler)
    }
}
