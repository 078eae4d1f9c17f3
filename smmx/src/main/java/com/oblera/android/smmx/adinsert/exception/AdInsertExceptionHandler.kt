/*
 * Turns failures from ad insert requests into an AdInsertExceptionError. An HTTP 400 has its error
 * body parsed with Gson. A failure RequestException recognises goes through its create, and
 * anything else is wrapped unchanged. For a 400, only the first field error picks the exception
 * kind. An "images" field gives ImageField with a localized message, and a non-empty message gives
 * BadRequest with the server's text. Both also list every field error. In all other cases the
 * original HttpException is wrapped with an empty list.
 */
package com.oblera.android.smmx.adinsert.exception

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.oblera.android.core.extension.getErrorBody
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.formbuilder.insert.data.AdInsertFieldResponseError
import com.oblera.android.formbuilder.insert.data.AdInsertResponseError
import com.oblera.android.formbuilder.insert.data.safeFieldExceptionErrors
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import java.net.HttpURLConnection
import retrofit2.HttpException

class AdInsertExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException,
    private val gson: Gson
) {

    companion object {
        /**
         * A first field error whose field equals this exact name is treated as an image error.
         */
        const val IMAGE_FIELD = "images"
    }


    private fun adInsertBadRequestError(
        statusCode: String,
        error: String,
        detailedError: String
    ) = AdInsertBadRequestError(
        statusCode,
        error,
        detailedError
    )

    /**
     * Builds one entry per field error, all sharing the status and the top-level error. For
     * example, a 400 with two field errors yields two entries with status "400".
     */
    private fun adInsertBadRequestErrors(error: AdInsertResponseError, statusCode: Int) =
        error.safeFieldExceptionErrors().map {
            adInsertBadRequestError(
                statusCode.toString(),
                error.error.safeString(),
                it.error.orEmpty()
            )
        }

    private fun getAdInsertResponseError(e: HttpException): AdInsertResponseError? =
        e.getErrorBody()?.let { getAdInsertResponseError(it) }

    /**
     * A missing body, an unparseable body or an empty field-error list each fall through to
     * wrapping the original exception.
     */
    private fun handleBadRequestException(exception: HttpException): AdInsertExceptionError =
        getAdInsertResponseError(exception)?.let { adInsertResponseError ->
            adInsertResponseError.safeFieldExceptionErrors().firstOrNull()?.let { fieldResponseError ->
                when {
                    // The image check comes first, so an images error that also has a message
                    // still becomes ImageField with the resource string.
                    fieldResponseError.isImageFieldException() -> AdInsertExceptionError(
                        AdInsertException.ImageField(
                            resourceProvider.getString(R.string.ad_insert_image_field_error)
                        ),
                        adInsertBadRequestErrors(adInsertResponseError, exception.code())
                    )
                    fieldResponseError.isUserServerMessageException() ->
                        AdInsertExceptionError(
                            AdInsertException.BadRequest(fieldResponseError.message),
                            adInsertBadRequestErrors(adInsertResponseError, exception.code())
                        )
                    else -> AdInsertExceptionError(exception)
                }
            } ?: AdInsertExceptionError(exception)
        } ?: AdInsertExceptionError(exception)

    private fun AdInsertFieldResponseError.isImageFieldException() = field == IMAGE_FIELD

    private fun AdInsertFieldResponseError.isUserServerMessageException() = message.isNotEmpty()

    /**
     * A body Gson cannot parse yields null here instead of throwing, so the caller falls back to
     * the raw exception.
     */
    private fun getAdInsertResponseError(string: String): AdInsertResponseError? =
        try {
            gson.fromJson(string, AdInsertResponseError::class.java)
        } catch (e: JsonParseException) {
            null
        }

    fun createException(throwable: Throwable): AdInsertExceptionError {
        // The 400 check runs before the request-exception check, so a 400 HttpException never
        // reaches requestException.create.
        if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            return handleBadRequestException(throwable)
        }
        if (RequestException.isRequestException(throwable)) {
            return AdInsertExceptionError(requestException.create(throwable))
        }
        return AdInsertExceptionError(throwable)
    }
}
