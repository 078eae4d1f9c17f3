/*
 * Builds the parameter map for engaging the WhatsApp form, sent under the ad-view path and event
 * category.
 */
package com.oblera.android.smmx.ads.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap

internal fun createEngageWhatsappFormMap(): HashMap<String, String> {
    return createParametersMap(
        "whatsapp_send_screen",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "engage_whatsapp_form"
    )
}
