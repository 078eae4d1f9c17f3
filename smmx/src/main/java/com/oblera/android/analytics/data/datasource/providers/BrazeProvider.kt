/*
 * Adapts AnalyticsProvider to Braze by copying the string map, entry by entry, into a
 * BrazeProperties object and logging it as a custom event.
 */
package com.oblera.android.analytics.data.datasource.providers

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

class BrazeProvider(
    private val braze: Braze
) : AnalyticsProvider {

    /**
     * An empty map yields an empty BrazeProperties, and the event is still logged.
     */
    private fun toProperties(params: Map<String, String>): BrazeProperties {
        val properties = BrazeProperties()
        params.forEach { property ->
            properties.addProperty(property.key, property.value)
        }
        return properties
    }

    override fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        braze.logCustomEvent(eventName, toProperties(eventParamsMap))
    }
}
