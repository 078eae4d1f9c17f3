/*
 * Passes an event name and its string parameters to the analytics repository. It returns the
 * repository's Completable with its completion and error signals moved onto the UI scheduler. When
 * no parameters are given, an empty map is sent.
 */
package com.oblera.android.analytics.domain

import com.oblera.android.analytics.data.AnalyticsRepository
import com.oblera.android.core.scheduler.Scheduler
import io.reactivex.rxjava3.core.Completable

class TrackAnalyticsEventUseCase(
    private val analyticsRepository: AnalyticsRepository,
    private val scheduler: Scheduler
) {

    fun trackEvent(
        eventName: String,
        eventParamsMap: Map<String, String> = mapOf()
    ): Completable {
        var trackEventCompletable = analyticsRepository.trackEvent(eventName, eventParamsMap)
        // observeOn changes only the thread where the subscriber's onComplete or onError runs. It
        // does not change where the repository's tracking work runs.
        trackEventCompletable = trackEventCompletable.observeOn(scheduler.ui())
        return trackEventCompletable
    }
}
