/*
 * Maps a thrown error to an exception for the ads screens. Recognized request errors go to
 * RequestException; anything else becomes an UnknownException whose text also comes from
 * RequestException.
 */
package com.oblera.android.smmx.ads.exception

import com.oblera.android.core.exception.UnknownException
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException

/**
 * Ad exception handler
 */
class AdsExceptionHandler(
    private val requestException: RequestException
) {
    fun createAdsException(throwable: Throwable): Exception {
        return if (RequestException.isRequestException(throwable)) {
            requestException.create(throwable)
        } else {
            UnknownException(getMessage(R.string.error_unknown))
        }
    }
    private fun getMessage(stringId: Int) = requestException.createMessage(stringId)
}
