/*
 * Restores one expired ad through MyAdsRepository, which is held in the field adsRepository, and
 * wraps the result with runOnIo and the injected Scheduler.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import io.reactivex.rxjava3.core.Single

class RestoreMyExpiredAdUseCase(
    private val adsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Returns the repository's Single of Int unchanged, and the listId is forwarded exactly as
     * given.
     */
    fun restoreMyExpiredAd(authorizationTokenUuid: String, accountId: String, listId: String): Single<Int> {
        return adsRepository.restoreMyExpiredAd(authorizationTokenUuid, accountId, listId).runOnIo(scheduler)
    }
}
