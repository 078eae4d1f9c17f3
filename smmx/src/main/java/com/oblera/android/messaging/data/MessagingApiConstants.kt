/*
 * Holds the relative path and query key used by the ads Retrofit service.
 */
package com.oblera.android.messaging.data

object MessagingApiConstants {

    object EndPointApi {
        const val MESSAGING_ADS = "listing/v1/public/items"
    }

    object Query {
        const val MESSAGING_AD_ID = "id"
    }
}
