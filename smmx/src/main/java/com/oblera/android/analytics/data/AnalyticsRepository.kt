/*
 * Hands each event name and its string parameter map straight to AnalyticsDataSource and returns
 * that Completable unchanged.
 */
package com.oblera.android.analytics.data

import com.oblera.android.analytics.data.datasource.AnalyticsDataSource
import io.reactivex.rxjava3.core.Completable

class AnalyticsRepository(private val analyticsDataSource: AnalyticsDataSource) {

	fun trackEvent(eventName: String, eventParamsMap: Map<String, String>): Completable {
        return analyticsDataSource.trackEvent(eventName, eventParamsMap)
    }
}
