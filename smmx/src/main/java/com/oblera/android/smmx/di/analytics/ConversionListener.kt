/*
 * Handles AppsFlyer attribution callbacks by logging every received key and value through Timber.
 * On app-open attribution it also saves the value under the "link" key as a string preference
 * named "traffic_source_url". The failure callbacks only log the error message.
 */
package com.oblera.android.smmx.di.analytics

import com.appsflyer.AppsFlyerConversionListener
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase

import timber.log.Timber

class ConversionListener(
    private val getPreferenceValueUseCase: GetPreferenceValueUseCase
) : AppsFlyerConversionListener {
    companion object {
        const val LINK_KEY = "link"
        const val TRAFFIC_SOURCE_URL_KEY = "traffic_source_url"
    }

    override fun onConversionDataSuccess(attributionData: MutableMap<String, Any>?) {
        // A null map logs nothing, because the safe-call chain stops before forEach.
        attributionData?.keys?.forEach { attributionKey ->
            Timber.i("conversion: $attributionKey + ${attributionData[attributionKey]}")
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        Timber.i("error getting conversion data: $errorMessage")
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
        conversionData.keys.forEach { attributionKey ->
            Timber.i("attribution: $attributionKey + ${conversionData[attributionKey]}")
            // Only the "link" key is saved. For example, {link=v, campaign=c} logs both pairs and
            // stores v. A missing value is skipped by let.
            if (attributionKey == LINK_KEY)
                conversionData[attributionKey]?.let {
                    getPreferenceValueUseCase.putStringValue(TRAFFIC_SOURCE_URL_KEY, it)
                }
        }
    }

    override fun onAttributionFailure(errorMessage: String) = Timber.i("error onAttributionFailure : $errorMessage")
}
