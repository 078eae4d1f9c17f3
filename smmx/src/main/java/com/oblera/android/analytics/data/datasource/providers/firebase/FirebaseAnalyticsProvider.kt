/*
 * Forwards each event to FirebaseAnalytics under the caller's event name; an empty map still logs
 * the event, with an empty Bundle.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblera.android.analytics.data.datasource.providers.AnalyticsProvider

/**
 * Sends events through FirebaseAnalytics; each parameter becomes a string entry of the event's
 * Bundle.
 */
class FirebaseAnalyticsProvider(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsProvider {
    override fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        val bundle = Bundle()
        // Every value goes in with putString, so Firebase receives each parameter as text.
        eventParamsMap.forEach { (key, value) -> bundle.putString(key, value) }
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
