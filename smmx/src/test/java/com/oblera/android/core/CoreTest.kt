/*
 * Checks core helpers under Robolectric. Each interceptor is run inside a real OkHttp call to a
 * MockWebServer and judged by the request that arrives. The basic-auth encoder, the analytics
 * mappings and two string extensions are checked as well.
 */
package com.oblera.android.core

import com.oblera.android.core.analytics.getFilterLabelMap
import com.oblera.android.core.analytics.getVerticalAd
import com.oblera.android.core.extension.insertAt
import com.oblera.android.core.extension.toIntOrZero
import com.oblera.android.core.network.ConektaInterceptor
import com.oblera.android.core.network.DefaultInterceptor
import com.oblera.android.core.network.TokenAuthorization
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    /**
     * Uses a fresh server per call, closed by use. The request starts with a text/plain
     * Content-Type so a rewrite is visible, and the response is closed before the recorded request
     * is read.
     */
    private fun send(interceptor: okhttp3.Interceptor): RecordedRequest = MockWebServer().use { server ->
        server.enqueue(MockResponse())
        OkHttpClient.Builder().addInterceptor(interceptor).build()
            .newCall(Request.Builder().url(server.url("/ads")).header("Content-Type", "text/plain").build()).execute().close()
        server.takeRequest()
    }

    @Test
    fun defaultInterceptorMarksRequestsAsJsonFromAndroid() {
        val request = send(DefaultInterceptor())

        // The text/plain header that was sent is replaced, not kept alongside.
        assertEquals("application/json", request.getHeader("Content-Type"))
        assertEquals("android", request.getHeader("ADV_PLATFORM"))
        assertEquals("GET", request.method)
    }

    @Test
    fun conektaInterceptorSendsThePublicKeyAndApiVersion() {
        val request = send(ConektaInterceptor("key_public"))

        // The key from the constructor goes out unchanged as Authorization.
        assertEquals("key_public", request.getHeader("Authorization"))
        assertEquals("application/vnd.conekta-v2.0.0+json", request.getHeader("Accept"))
        assertEquals("es", request.getHeader("Accept-Language"))
    }

    @Test
    fun basicAuthIsOneLineOfBase64() {
        // The expected value is the exact encoding with a "Basic " prefix. A 200-character input
        // must still come back without line breaks.
        assertEquals("Basic dXNlcjpwYXNz", TokenAuthorization().createBasicAuth("user:pass"))
        assertEquals(1, TokenAuthorization().createBasicAuth("a".repeat(200)).lines().size)
    }

    @Test
    fun categoryIdsMapToTheirAnalyticsVertical() {
        assertEquals("Real Estate", getVerticalAd(1100))
        assertEquals("Motor Vehicles", getVerticalAd(2124))
        assertEquals("Marketplace", getVerticalAd(4020))
        assertEquals("Jobs", getVerticalAd(6000))
        // A category id outside the mapped verticals gives an empty string.
        assertEquals("", getVerticalAd(8000))
        // Level keys are renamed, lv0 to main_category and lv1 to category, and other keys pass
        // through.
        assertEquals(mapOf("main_category" to "Vehículos", "category" to "Autos", "price" to "1"),
            getFilterLabelMap(mapOf("category_lv0" to "Vehículos", "category_lv1" to "Autos", "price" to "1")))
    }

    @Test
    fun stringRules() {
        assertEquals("1,000", "1000".insertAt(1, ","))
        // An index past the end leaves the string unchanged instead of throwing.
        assertEquals("1000", "1000".insertAt(9, ","))
        assertEquals(0, "".toIntOrZero())
        assertEquals(42, "42".toIntOrZero())
    }
}
