/*
 * Passes HTTP and unknown-host failures through RequestException.create and returns any other
 * throwable unchanged.
 */
package com.oblera.android.smmx.exception

class RequestExceptionHandler(private val requestException: RequestException) {

    fun createException(throwable: Throwable): Throwable =
        if (RequestException.isRequestException(throwable)) requestException.create(throwable) else throwable
}
