/*
 * Adapts AnalyticsProvider to AppsFlyer. The event name and parameter map are passed unchanged to
 * logEvent, together with the stored context.
 */
package com.oblera.android.analytics.data.datasource.providers

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerProvider(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib
) : AnalyticsProvider {
    override fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        appsFlyerLib.logEvent(context, eventName, eventParamsMap)
    }
}
