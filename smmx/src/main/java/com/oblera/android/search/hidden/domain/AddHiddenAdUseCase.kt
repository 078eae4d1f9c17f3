/*
 * Wraps the repository's hidden-ad insert as a use case, so callers get a Completable already
 * passed through runOnIo with the injected scheduler.
 */
package com.oblera.android.search.hidden.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.hidden.data.HiddenAdsRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Completable

class AddHiddenAdUseCase(
    private val hiddenAdsRepository: HiddenAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Session and adListId are forwarded unchanged, with no validation here.
     */
    fun addHiddenAd(session: Session, adListId: String): Completable =
        hiddenAdsRepository.insertHiddenAd(session, adListId).runOnIo(scheduler)
}
