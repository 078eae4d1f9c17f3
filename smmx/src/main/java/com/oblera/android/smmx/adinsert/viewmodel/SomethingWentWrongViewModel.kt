/*
 * Sends one analytics event for an error screen. It fetches the session, builds parameters from it
 * together with the event name, and passes both to the analytics use case. Both subscriptions go
 * into compositeDisposable, and any failure only prints a stack trace without changing state.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSessionParametersMap
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class SomethingWentWrongViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    private fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, eventParameters).subscribe({
                Timber.i("%s tracked", eventName)
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * The event name is used twice, as the tracked event and inside the session parameter map. If
     * the session lookup fails, no event is sent.
     */
    fun trackSomethingWentWrong() {
        compositeDisposable.add(
            getSessionUseCase.getSession().subscribe({
                trackEvent(
                    "view_error_something_went_wrong",
                    createAdInsertSessionParametersMap(it, "view_error_something_went_wrong")
                )
            }, {
                it.printStackTrace()
            })
        )
    }
}
