/*
 * Maps a TrackerProvider value to one of three injected providers. It hands back the same instance
 * on every call instead of building a new one.
 */
package com.oblera.android.analytics.data.datasource.providers

import com.oblera.android.analytics.data.datasource.TrackerProvider
import com.oblera.android.analytics.data.datasource.providers.firebase.FirebaseAnalyticsProvider

class AnalyticsProviderFactory(
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    private val appsFlyerProvider: AppsFlyerProvider,
    private val brazeProvider: BrazeProvider
) {

    fun create(trackerProvider: TrackerProvider): AnalyticsProvider {
        // The when covers every enum constant, so adding a TrackerProvider value stops compilation
        // until a branch is added here.
        return when (trackerProvider) {
            TrackerProvider.FIREBASE -> firebaseAnalyticsProvider
            TrackerProvider.APPSFLYER -> appsFlyerProvider
            TrackerProvider.BRAZE -> brazeProvider
        }
    }

}
