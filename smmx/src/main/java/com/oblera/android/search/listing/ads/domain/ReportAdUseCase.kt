/*
 * Passes an ad report to AdsRepository and applies runOnIo with the injected Scheduler to the
 * Completable it returns.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.Report
import io.reactivex.rxjava3.core.Completable

class ReportAdUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * listId and report go to the repository unchanged, with no checks here.
     */
    fun reportAd(listId: String, report: Report): Completable = adsRepository.reportAd(listId, report).runOnIo(scheduler)
}
