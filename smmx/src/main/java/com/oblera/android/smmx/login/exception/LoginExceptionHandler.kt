/*
 * Turns errors from Facebook and Google sign-in into exceptions with user-facing messages. Errors
 * accepted by RequestException.isRequestException are converted by RequestException.create into an
 * ApiHttpException, and its message is then overwritten for selected kinds; anything else becomes
 * an UnknownException with the generic error string. All message text comes from
 * RequestException.createMessage through getMessage.
 */
package com.oblera.android.smmx.login.exception

import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.user.login.data.exception.FacebookLoginException

class LoginExceptionHandler(private val requestException: RequestException) {

    /**
     * Response and Authentication get the Facebook sign-in message and Conflict gets the
     * invalid-email one; other kinds are returned with the message create gave them.
     */
    private fun buildSignInFacebookApiHttpException(throwable: Throwable): ApiHttpException {
        val apiHttpException: ApiHttpException = requestException.create(throwable)
        when (apiHttpException) {
            is ApiHttpException.Response ->
                apiHttpException.message = getMessage(R.string.error_sign_in_facebook)
            is ApiHttpException.Authentication ->
                apiHttpException.message = getMessage(R.string.error_sign_in_facebook)
            is ApiHttpException.Conflict ->
                apiHttpException.message = getMessage(R.string.error_invalid_email_facebook)
            else -> getMessage(R.string.error_unknown)
        }

        return apiHttpException
    }

    /**
     * All three handled kinds get the same Google sign-in message, unlike the Facebook variant,
     * which singles out Conflict.
     */
    private fun buildSignInGoogleHttpException(throwable: Throwable): ApiHttpException {
        val apiHttpException: ApiHttpException = requestException.create(throwable)
        when (apiHttpException) {
            is ApiHttpException.Response ->
                apiHttpException.message = getMessage(R.string.error_sign_in_google)
            is ApiHttpException.Authentication ->
                apiHttpException.message = getMessage(R.string.error_sign_in_google)
            is ApiHttpException.Conflict ->
                apiHttpException.message = getMessage(R.string.error_sign_in_google)
            else -> getMessage(R.string.error_unknown)
        }

        return apiHttpException
    }

    private fun getMessage(messageId: Int) = requestException.createMessage(messageId)

    /**
     * The FacebookLoginException check comes first, so such an error is returned unchanged even if
     * isRequestException would also accept it.
     */
    fun createFacebookLoginException(throwable: Throwable): Exception {
        return when {
            throwable is FacebookLoginException -> throwable
            RequestException.isRequestException(throwable) -> buildSignInFacebookApiHttpException(
                throwable
            )
            else -> UnknownException(getMessage(R.string.error_unknown))
        }
    }

    fun createGoogleLoginException(throwable: Throwable): Exception {
        return when {
            RequestException.isRequestException(throwable) -> buildSignInGoogleHttpException(
                throwable
            )
            else -> UnknownException(getMessage(R.string.error_unknown))
        }
    }
}
