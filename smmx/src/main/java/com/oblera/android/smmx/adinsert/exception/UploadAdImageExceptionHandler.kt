/*
 * Maps image-upload failures to exceptions. For an HTTP 400, the body is parsed and searched for a
 * cause whose code equals TO_SMALL_ERROR. When one is found, its label is stored in messageError
 * and becomes the message of a TooSmall exception. Failures RequestException recognises go through
 * its create, and others are returned unchanged. messageError is shared state that isTooSmallError
 * writes and createException reads right after, so concurrent calls on one instance share that
 * field.
 */
package com.oblera.android.smmx.adinsert.exception

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.getErrorBody
import com.oblera.android.core.extension.orDefault
import com.oblera.android.formbuilder.images.UploadAdImageCausesResponseError
import com.oblera.android.formbuilder.images.UploadAdImageResponseError
import com.oblera.android.smmx.exception.RequestException
import java.net.HttpURLConnection
import retrofit2.HttpException

class UploadAdImageExceptionHandler(
    private val requestException: RequestException,
    private val gson: Gson
) {

    companion object {
        const val TO_SMALL_ERROR = "ERROR_IMAGE_TOO_SMALL_MIN_SIZE"
    }

    /**
     * This is written only when a too-small cause is found and is otherwise left as it was.
     */
    private var messageError = String.empty()

    private fun findUploadAdImageCausesResponseError(
        streamString: String
    ): UploadAdImageCausesResponseError? = getUploadAdImageResponseError(streamString)
        ?.uploadAdImageDataResponseError
        ?.uploadAdImageCausesResponseErrorList
        ?.firstOrNull { it.code == TO_SMALL_ERROR }

    private fun getUploadAdImageResponseError(streamString: String): UploadAdImageResponseError? =
        try {
            gson.fromJson(streamString, UploadAdImageResponseError::class.java)
        } catch (e: JsonParseException) {
            null
        }

    private fun isTooSmallError(throwable: HttpException): Boolean =
        throwable.getErrorBody()
            ?.let { streamString ->
                findUploadAdImageCausesResponseError(streamString)?.also {
                    // Storing the label is a side effect of the check, and the TooSmall branch
                    // then reads it.
                    messageError = it.label
                } != null
            }
            .orDefault()

    fun createException(throwable: Throwable): Throwable =
        when {
            // The && chain short-circuits, so isTooSmallError and its write to messageError run
            // only for 400 HttpExceptions, just before TooSmall reads the value.
            throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST && isTooSmallError(throwable) ->
                UploadAdImageException.TooSmall(messageError)
            RequestException.isRequestException(throwable) ->
                requestException.create(throwable)
            else -> throwable
        }
}
