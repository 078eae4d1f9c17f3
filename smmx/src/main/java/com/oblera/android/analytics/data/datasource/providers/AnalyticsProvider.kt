/*
 * Contract each tracker adapter implements: send one named event with string parameters.
 */
package com.oblera.android.analytics.data.datasource.providers

interface AnalyticsProvider {

    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>)

}
