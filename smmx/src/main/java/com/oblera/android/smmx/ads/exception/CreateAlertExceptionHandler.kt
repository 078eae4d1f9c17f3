/*
 * Turns a failed alert-creation call into an exception for the UI. createException checks the HTTP
 * status first and only then parses the Retrofit error body with Gson, looking for a known error
 * string among its errors. A 400 with the max-size marker becomes MaxAlerts, and a 500 with the
 * filters message becomes InsufficientFilters. Other request errors go through RequestException,
 * and any remaining throwable is returned unchanged.
 */
package com.oblera.android.smmx.ads.exception

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.oblera.android.core.extension.getErrorBody
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertResponseError
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Create alert exception handler
 */
class CreateAlertExceptionHandler constructor(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException,
    private val gson: Gson
) {

    companion object {
        /**
         * Each value is compared by exact equality against every entry of the response's errors
         * list.
         */
        const val MAX_ALERTS_ERROR = "MaxSizeReached"
        const val INSUFFICIENT_FILTERS_ERROR = "Alert doesn't have all required filters"
    }

    private fun getAlertResponseError(errorBodyJsonString: String) =
        try {
            gson.fromJson(
                errorBodyJsonString,
                AlertResponseError::class.java
            )
        } catch (e: JsonParseException) {
            // Malformed JSON yields null, so a bad body counts as no match instead of throwing.
            null
        }

    private fun isMaxAlertError(e: HttpException): Boolean = run {
        // A missing body, unparsable JSON or a null errors list all give null here, and orDefault
        // turns that into the Boolean result.
        e.getErrorBody()?.let { errorBody ->
            getAlertResponseError(errorBody)?.errors?.any { it == MAX_ALERTS_ERROR }
        }
    }.orDefault()

    private fun isInsufficientFiltersError(e: HttpException): Boolean = run {
        e.getErrorBody()?.let { errorBody ->
            getAlertResponseError(errorBody)?.errors?.any { it == INSUFFICIENT_FILTERS_ERROR }
        }
    }.orDefault()

    fun createException(throwable: Throwable): Throwable {
        return when {
            throwable is HttpException &&
                throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST && isMaxAlertError(throwable) ->
                CreateAlertException.MaxAlerts(resourceProvider.getString(R.string.ads_created_alert_max_alerts_error))
            throwable is HttpException &&
                throwable.code() == HttpURLConnection.HTTP_INTERNAL_ERROR && isInsufficientFiltersError(throwable) ->
                CreateAlertException.InsufficientFilters(resourceProvider.getString(R.string.ads_created_alert_insufficient_filters_error))
            RequestException.isRequestException(throwable) -> requestException.create(throwable)
            else -> throwable
        }
    }
}
