/*
 * Records one tracking event for a listing through AdsRepository and applies runOnIo with the
 * injected Scheduler to the returned Completable.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import io.reactivex.rxjava3.core.Completable

class TrackAdEventUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {
    fun trackAdEvent(listId: String, eventType: String): Completable {
        // eventType is passed on as a free-form string, with no checks.
        return adsRepository.trackAdEvent(listId, eventType).runOnIo(scheduler)
    }
}
