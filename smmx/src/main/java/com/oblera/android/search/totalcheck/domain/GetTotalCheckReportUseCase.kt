/*
 * Fetches an ad's total check report from the repository, with runOnIo moving that work onto the
 * IO scheduler supplied in the constructor.
 */
package com.oblera.android.search.totalcheck.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.totalcheck.data.TotalCheckRepository
import io.reactivex.rxjava3.core.Single

class GetTotalCheckReportUseCase(
    private val totalCheckRepository: TotalCheckRepository,
    private val scheduler: Scheduler
) {
    fun getTotalCheckReport(adId: String): Single<TotalCheckReport> =
        totalCheckRepository.getTotalCheckReport(adId).runOnIo(scheduler)
}
