/*
 * Deletes one of the user's ads through MyAdsRepository and returns the repository's Completable,
 * wrapped by runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.domain.models.DeleteAd
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import io.reactivex.rxjava3.core.Completable

class DeleteMyAdUseCase(
    private val myAdsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Forwards the token, account id, ad id and DeleteAd to the repository unchanged, so callers
     * must build the DeleteAd payload first.
     */
    fun deleteMyAd(accessToken: String, accountId: String, adId: String, deleteAd: DeleteAd): Completable {
        return myAdsRepository.deleteMyAd(accessToken, accountId, adId, deleteAd).runOnIo(scheduler)
    }
}
