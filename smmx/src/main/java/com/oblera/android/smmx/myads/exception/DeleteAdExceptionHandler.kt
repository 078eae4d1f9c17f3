/*
 * Converts errors from a delete-ad request into what the caller should surface. A 403 whose JSON
 * error body lists a cause with code ERROR_AD_ALREADY_DELETED becomes an AlreadyExists exception
 * carrying a localized message. Errors that RequestException recognises are rebuilt by its create
 * method, and anything else is returned unchanged.
 */
package com.oblera.android.smmx.myads.exception

import com.google.gson.Gson
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.getErrorBody
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.myads.model.DeleteAdErrors
import java.net.HttpURLConnection
import retrofit2.HttpException

class DeleteAdExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException,
    private val gson: Gson
) {
    /**
     * A missing body, or a parsed result without error or causes, yields null, which orDefault
     * then replaces.
     */
    private fun isAdAlreadyDelete(e: HttpException) =
        e.getErrorBody()?.let {
            getDeleteAdErrors(it)?.error?.causes?.let { errors ->
                errors.any { error -> error.code == ERROR_AD_ALREADY_DELETED }
            }
        }.orDefault()

    /**
     * Gson throws JsonSyntaxException for a malformed body, and the exception propagates out of
     * createException.
     */
    fun getDeleteAdErrors(errorBody: String): DeleteAdErrors? =
        gson.fromJson(errorBody, DeleteAdErrors::class.java)

    fun createException(throwable: Throwable): Throwable =
        when {
            // The status code is checked first, so the body is parsed only for 403 responses.
            // Because this branch comes before the RequestException check, an already-deleted 403
            // never reaches requestException.
            throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_FORBIDDEN &&
                    isAdAlreadyDelete(throwable) ->
                ApiHttpException.AlreadyExists(resourceProvider.getString(R.string.deleted_ad_in_progress))
            RequestException.isRequestException(throwable) -> requestException.create(throwable)
            else -> throwable
        }

    companion object {
        const val ERROR_AD_ALREADY_DELETED = "ERROR_AD_ALREADY_DELETED"
    }
}
