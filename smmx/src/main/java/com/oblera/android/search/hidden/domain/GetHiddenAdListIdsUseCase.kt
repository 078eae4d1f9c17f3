/*
 * Groups three repository calls for hidden ad list ids, each returned after runOnIo with the same
 * injected scheduler. The getAndObserve call is keyed by a plain account id string, while the
 * other two take a Session. The getAndSave call signals only completion, and fetchSaveAndObserve
 * yields a stream of id lists.
 */
package com.oblera.android.search.hidden.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.hidden.data.HiddenAdsRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class GetHiddenAdListIdsUseCase(
    private val hiddenAdsRepository: HiddenAdsRepository,
    private val scheduler: Scheduler
) {
    fun getAndObserveHiddenAdListIds(accountId: String): Flowable<List<String>> {
        return hiddenAdsRepository.getAndObserveHiddenAdListIds(accountId).runOnIo(scheduler)
    }

    fun getAndSaveHiddenAdListIds(session: Session): Completable {
        return hiddenAdsRepository.getAndSaveHiddenAdListIds(session).runOnIo(scheduler)
    }

    fun fetchSaveAndObserveHiddenAdListIds(session: Session): Flowable<List<String>> {
        return hiddenAdsRepository.fetchSaveAndObserveHiddenAdListIds(session).runOnIo(scheduler)
    }
}
