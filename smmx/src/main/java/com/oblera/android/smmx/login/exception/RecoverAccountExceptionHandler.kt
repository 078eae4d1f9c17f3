/*
 * Maps errors from the account-recovery request to exceptions with user-facing messages: request
 * errors become an ApiHttpException from RequestException.create, and anything else becomes an
 * UnknownException with the generic error string.
 */
package com.oblera.android.smmx.login.exception

import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException

class RecoverAccountExceptionHandler(private val requestException: RequestException) {

    /**
     * Only NotFound has its message replaced, with the no-such-email text; every other kind keeps
     * the message create gave it.
     */
    private fun buildRecoverAccountApiHttpException(throwable: Throwable): ApiHttpException {
        val apiHttpException: ApiHttpException = requestException.create(throwable)
        when (apiHttpException) {
            is ApiHttpException.NotFound ->
                apiHttpException.message = getMessage(R.string.error_no_exist_email)
            else -> Unit
        }

        return apiHttpException
    }

    private fun getMessage(messageId: Int) = requestException.createMessage(messageId)

    fun createRecoverAccountException(throwable: Throwable): Exception {
        return when {
            RequestException.isRequestException(throwable) -> buildRecoverAccountApiHttpException(
                throwable
            )
            else -> UnknownException(getMessage(R.string.error_unknown))
        }
    }
}
