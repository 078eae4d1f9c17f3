/*
 * Lists the three analytics back ends that AnalyticsProviderFactory can resolve.
 */
package com.oblera.android.analytics.data.datasource

enum class TrackerProvider {
    FIREBASE,
    APPSFLYER,
    BRAZE
}
