/*
 * Backs an ad-report screen with two separate flows: loading the list of abuse reasons, and
 * sending a report. Each flow writes Loading to its own LiveData, then Success or Complete on
 * success, or Error on failure. Errors are passed through adReportExceptionHandler before
 * observers see them. Each subscription is added to the inherited compositeDisposable. Values are
 * assigned with setValue, so the subscription callbacks must arrive on the main thread.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetAdAbuseReasonsUseCase
import com.oblera.android.search.listing.ads.domain.ReportAdUseCase
import com.oblera.android.search.listing.ads.domain.models.AbuseReason
import com.oblera.android.search.listing.ads.domain.models.Report
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler

class AdReportViewModel(
    private val getAdAbuseReasonsUseCase: GetAdAbuseReasonsUseCase,
    private val reportAdUseCase: ReportAdUseCase,
    private val adReportExceptionHandler: AdReportExceptionHandler
) : RxViewModel() {

    /**
     * Each holder keeps only the latest state of its flow, so a screen observing one is not
     * affected by the other.
     */
    var getAbuseReasonsStateData = MutableLiveData<StateData>()
    var reportAdStateData = MutableLiveData<StateData>()

    private fun getAdAbuseReasonsSuccess(reasons: List<AbuseReason>) {
        getAbuseReasonsStateData.value = StateData.Success(reasons)
    }

    private fun getAdAbuseReasonsError(e: Throwable) {
        // Observers receive the handler's mapped value, not the raw throwable.
        getAbuseReasonsStateData.value = StateData.Error(adReportExceptionHandler.handleApiAdReportException(e))
        e.printStackTrace()
    }

    private fun reportAdSuccess() {
        // Complete carries no payload, so observers learn only that the report went through.
        reportAdStateData.value = StateData.Complete
    }

    private fun reportAdError(e: Throwable) {
        reportAdStateData.value = StateData.Error(adReportExceptionHandler.handleApiAdReportException(e))
        e.printStackTrace()
    }

    fun getAdAbuseReasons() {
        getAbuseReasonsStateData.value = StateData.Loading
        getAdAbuseReasonsUseCase.getAdAbuseReasons().run {
            val disposable =
                this.subscribe(
                    { reasons -> getAdAbuseReasonsSuccess(reasons) },
                    { error -> getAdAbuseReasonsError(error) }
                )
            compositeDisposable.add(disposable)
        }
    }

    fun reportAd(listId: String, report: Report) {
        reportAdStateData.value = StateData.Loading
        // A report the handler rejects is stopped locally: the state moves from Loading straight
        // to Error in the same call, and no request is made.
        if (adReportExceptionHandler.isInvalidAdReport(report)) {
            // This Error holds the handler's own adReportException value, not an exception thrown
            // by a request.
            reportAdStateData.value = StateData.Error(adReportExceptionHandler.adReportException)
            return
        }
        reportAdUseCase.reportAd(listId, report).run {
            val disposable = this.subscribe({
                reportAdSuccess()
            }, { error ->
                reportAdError(error)
            })
            compositeDisposable.add(disposable)
        }
    }
}
