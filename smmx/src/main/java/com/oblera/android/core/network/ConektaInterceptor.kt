/*
 * OkHttp interceptor that rebuilds each request with the headers Conekta calls expect. It sets a
 * versioned JSON Accept type, Spanish as Accept-Language, a JSON client-agent header, and the
 * public key as Authorization. The public key comes in through the constructor and is sent
 * unchanged, with no prefix.
 */
package com.oblera.android.core.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * This interceptor is responsible of adding the minimal required headers if you use Conekta services.
 */
class ConektaInterceptor(private val conektaPublicKey: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any earlier value with the same name instead of adding a second one,
        // so these values win over headers the caller set. The method and body are copied
        // unchanged.
        return chain.proceed(
            request.newBuilder()
                .header(NetworkConstants.Header.ACCEPT, CONEKTA_ACCEPT)
                .header(NetworkConstants.Header.ACCEPT_LANGUAGE, CONEKTA_ACCEPT_LANGUAGE)
                .header(CONEKTA_CLIENT_USER_AGENT, CONEKTA_CLIENT_USER_AGENT_VALUE)
                .header(NetworkConstants.Header.AUTHORIZATION, conektaPublicKey)
                .method(request.method, request.body)
                .build()
        )
    }

    companion object {
        private const val CONEKTA_ACCEPT = "application/vnd.conekta-v2.0.0+json"
        private const val CONEKTA_ACCEPT_LANGUAGE = "es"
        private const val CONEKTA_CLIENT_USER_AGENT = "Conekta-Client-User-Agent"
        private const val CONEKTA_CLIENT_USER_AGENT_VALUE = "{\"agent\": \"Conekta Android SDK\"}"
    }
}
