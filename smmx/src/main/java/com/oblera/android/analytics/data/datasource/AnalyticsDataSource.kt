/*
 * Returns a deferred Completable that looks up an event's rule and forwards the name and
 * parameters to each tracker in it. Nothing runs until subscription, and an unknown name or a
 * throwing tracker ends it with onError.
 */
package com.oblera.android.analytics.data.datasource

import com.oblera.android.analytics.data.datasource.providers.AnalyticsProviderFactory
import io.reactivex.rxjava3.core.Completable

class AnalyticsDataSource(
    private val analyticsEventsProvider: AnalyticsEventsProvider,
    private val analyticsProviderFactory: AnalyticsProviderFactory,
) {

    /**
     * Example: "search_click_search" resolves to FIREBASE then APPSFLYER, giving two
     * create/trackEvent calls in that order.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) =
        Completable.fromAction {
            analyticsEventsProvider.findEvent(eventName).trackerProviderList.forEach {
                analyticsProviderFactory.create(it).trackEvent(eventName, eventParamsMap)
            }
        }
}
