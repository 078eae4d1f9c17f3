/*
 * Sealed Facebook login errors: request failures wrap their cause, and cancellations wrap a
 * message-only Throwable.
 */
package com.oblera.android.user.login.data.exception

sealed class FacebookLoginException(e: Throwable) : Exception(e) {

    class RequestException(e: Throwable) : FacebookLoginException(e)

    class CancelException(message: String) : FacebookLoginException(Throwable(message))

}
