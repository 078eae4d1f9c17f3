package com.oblera.android.core.network

import android.util.Base64

/**
 * Common implementation of a Base64Provider that encodes a given value using Base64
 *
 * @see Base64Provider
 */
class TokenAuthorization : Base64Provider {
    override fun createBasicAuth(value: String): String {
        // NO_WRAP keeps the encoding on one line; a line break inside a header value would break
        // the request.
        val token = value.let {
            Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
        }
        // "user:pass" becomes "Basic dXNlcjpwYXNz".
        return NetworkConstants.Header.BASIC + token
    }
}
