/*
 * Maps sign-in failures to exceptions. A retrofit HttpException with status 401 has its JSON error
 * body parsed with Gson into AuthenticationCodeError, and the code inside it picks the exception.
 * Every other request error goes to RequestException.create, and anything else becomes an
 * UnknownException.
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

class SignInExceptionHandler(
    private val requestException: RequestException,
    private val resourceProvider: ResourceProvider,
    private val gson: Gson
) {

    companion object {
        const val LOGIN_FAILED_ERROR = "LOGIN_FAILED"
    }

    /**
     * Yields null when the response has no error body, or when the parsed body or its error part
     * is null, so the caller falls through to Unknown.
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

    fun getAuthenticationResponseError(errorBody: String): AuthenticationCodeError? =
        gson.fromJson(errorBody, AuthenticationCodeError::class.java)

    private fun getMessage(messageId: Int) = requestException.createMessage(messageId)

    /**
     * LOGIN_FAILED becomes an Authentication error with the incorrect-credentials message, and
     * ACCOUNT_VERIFICATION_REQUIRED becomes a verification-required error; a null or any other
     * code gives Unknown.
     */
    private fun handleAuthenticationErrorCode(e: HttpException): Exception {
        val authenticationErrorCode = getAuthenticationCodeError(e)
        return when {
            authenticationErrorCode == LOGIN_FAILED_ERROR ->
                ApiHttpException.Authentication(getMessage(R.string.error_incorrect_email_or_password))
            authenticationErrorCode == "ACCOUNT_VERIFICATION_REQUIRED" ->
                LoginAuthenticationException.AccountVerificationRequired(resourceProvider.getString(R.string.error_account_verification_required_sign_in))
            else ->
                LoginAuthenticationException.Unknown(resourceProvider.getString(R.string.error_unknown))
        }
    }

    /**
     * The 401 check runs before isRequestException, so a 401 never reaches
     * requestException.create; a 403, for example, skips body parsing and goes straight to create.
     */
    fun createSignInException(throwable: Throwable): Exception {
        if (throwable is HttpException) {
            if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                return handleAuthenticationErrorCode(throwable)
            }
        }

        return when {
            RequestException.isRequestException(throwable) -> requestException.create(throwable)
            else -> UnknownException(getMessage(R.string.error_unknown))
        }
    }
}
