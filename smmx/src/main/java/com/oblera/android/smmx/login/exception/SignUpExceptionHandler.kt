/*
 * Maps a failed sign-up call to an exception that carries a message for the user.
 * createSignUpException branches on the HTTP status first; a 401 has its error body parsed with
 * Gson into an AuthenticationCodeError, and that body's code picks a LoginAuthenticationException
 * subtype. Other request errors are delegated to RequestException.create, and anything else
 * becomes UnknownException. The 400 and 401 messages come from resourceProvider, while the unknown
 * fallback uses requestException.createMessage.
 */
package com.oblera.android.smmx.login.exception

import com.google.gson.Gson
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.getErrorBody
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.login.model.AuthenticationCodeError

import java.net.HttpURLConnection
import retrofit2.HttpException

class SignUpExceptionHandler(
    private val requestException: RequestException,
    private val resourceProvider: ResourceProvider,
    private val gson: Gson
) {

    companion object {
        /**
         * Shares the "LOGIN_FAILED" value with sign-in; during sign-up this code is read as the
         * email already existing.
         */
        const val ALREADY_EXISTS_ERROR = "LOGIN_FAILED"
        const val ACCOUNT_VERIFICATION_REQUIRED_ERROR = "ACCOUNT_VERIFICATION_REQUIRED"
    }

    /**
     * A null result here, from a missing body or a body without a code, sends
     * handleAuthenticationErrorCode to its else branch.
     */
    private fun getAuthenticationCodeError(e: HttpException): String? {
        val errorBody = e.getErrorBody()

        return if (errorBody != null) {
            val error = getAuthenticationResponseError(errorBody)
            error?.error?.code
        } else {
            null
        }
    }

    /**
     * Gson throws on malformed JSON, and that exception propagates out of createSignUpException
     * instead of being mapped.
     */
    fun getAuthenticationResponseError(errorBody: String): AuthenticationCodeError? =
        gson.fromJson(errorBody, AuthenticationCodeError::class.java)

    private fun getMessage(messageId: Int) = requestException.createMessage(messageId)

    /**
     * An unrecognised or missing code falls back to the incorrect email or password message, not
     * the unknown one.
     */
    private fun handleAuthenticationErrorCode(e: HttpException): LoginAuthenticationException {
        val authenticationErrorCode = getAuthenticationCodeError(e)
        return when {
            // A 401 whose parsed code is LOGIN_FAILED yields AlreadyExists with the
            // already-exist-email message.
            authenticationErrorCode == ALREADY_EXISTS_ERROR ->
                LoginAuthenticationException.AlreadyExists(resourceProvider.getString(R.string.error_already_exist_email))
            authenticationErrorCode == ACCOUNT_VERIFICATION_REQUIRED_ERROR ->
                LoginAuthenticationException.AccountVerificationRequired(resourceProvider.getString(R.string.error_account_verification_required))
            else ->
                LoginAuthenticationException.Unknown(resourceProvider.getString(R.string.error_incorrect_email_or_password))
        }
    }

    /**
     * The status checks come before isRequestException, so 400 and 401 never reach the generic
     * mapping.
     */
    fun createSignUpException(throwable: Throwable): Exception {
        // Branches are tested in order, so an HttpException with any status other than 400 or 401
        // goes on to the isRequestException check.
        return when {
            (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST) -> ApiHttpException.Response(
                resourceProvider.getString(R.string.error_incorrect_email_or_password)
            )
            (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED) -> handleAuthenticationErrorCode(
                throwable
            )
            // The result of requestException.create is returned unchanged here; unlike in the
            // recover-account handler, no message is overridden.
            RequestException.isRequestException(throwable) -> requestException.create(throwable)
            else -> UnknownException(getMessage(R.string.error_unknown))
        }
    }
}
