/*
 * Turns failures from the payment call into throwables for the UI. createException tries to parse
 * the error body of a Retrofit HttpException with Gson into a PaymentException. Everything else,
 * including bodies that cannot be parsed, goes to the shared RequestException builder.
 */
package com.oblera.android.smmx.payments.exception

import com.google.gson.Gson
import com.oblera.android.core.extension.getErrorBody
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.payments.shopping.pay.data.PaymentResponseError
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import retrofit2.HttpException

class PaymentExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException,
    private val gson: Gson
) {

    private fun getPaymentResponseError(httpException: HttpException): PaymentResponseError? {
        return httpException.getErrorBody()?.let { getPaymentResponseError(it) }
    }

    /**
     * Any exception thrown while reading or parsing the body, such as Gson rejecting malformed
     * JSON, is caught here and replaced by the generic request exception.
     */
    private fun handleBadRequestException(httpException: HttpException): Throwable {
        return try {
            validatePaymentError(httpException)
        } catch (e: Exception) {
            requestException.create(httpException)
        }
    }

    /**
     * Returns the generic request exception when no body could be parsed. Both branches keep the
     * server's code and error string.
     */
    private fun validatePaymentError(httpException: HttpException): Throwable {
        return getPaymentResponseError(httpException)?.run {
            // Without a header from the server, fall back to the local dialog texts
            if (data.header.isEmpty()) {
                PaymentException(
                    DataException(
                        data.code,
                        resourceProvider.getString(R.string.payment_confirmation_dialog_title),
                        resourceProvider.getString(R.string.payment_confirmation_dialog_message)
                    ),
                    error
                )
            } else {
                PaymentException(
                    DataException(
                        data.code,
                        data.header,
                        data.message
                    ),
                    error
                )
            }
        } ?: requestException.create(httpException)
    }

    fun createException(throwable: Throwable): Throwable {
        // Every HttpException takes this path, whatever its status code.
        return if (throwable is HttpException) {
            handleBadRequestException(throwable)
        } else {
            requestException.create(throwable)
        }
    }

    /**
     * Gson returns null for an empty body, and the caller's elvis turns that into the generic
     * request exception.
     */
    private fun getPaymentResponseError(errorBody: String): PaymentResponseError? {
        return gson.fromJson(errorBody, PaymentResponseError::class.java)
    }

}
