/*
 * Builds the Braze SDK configuration, switching the API key and push setup on a test flag. Callers
 * get back an unbuilt BrazeConfig.Builder that they can extend before building.
 */
package com.oblera.android.smmx.braze

import com.braze.configuration.BrazeConfig

object BrazeManager {

    const val BRAZE_SERVICE = "BrazeService"

    /**
     * When isTest is true, the test key is set and Firebase Cloud Messaging registration is left
     * unset. Otherwise registration is enabled with a sender id. The endpoint and automatic push
     * deep-link handling are set in both cases.
     */
    fun getMeBrazeConfigByService(isTest: Boolean = false): BrazeConfig.Builder {
        val brazeConfigBuilder = BrazeConfig.Builder().apply {
            setApiKey(if (isTest) "YOUR_BRAZE_TEST_API_KEY" else "YOUR_BRAZE_API_KEY")
            setCustomEndpoint("sdk.iad-03.braze.com")
            setHandlePushDeepLinksAutomatically(true)
            if (!isTest) {
                setIsFirebaseCloudMessagingRegistrationEnabled(true)
                setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            }
        }
        return brazeConfigBuilder
    }
}
