/*
 * Pairs an event name with a list of TrackerProvider values.
 */
package com.oblera.android.analytics.data.datasource

data class EventRule(
    val name: String,
    val trackerProviderList: List<TrackerProvider>
)
