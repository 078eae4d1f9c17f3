/*
 * Validates an ad report and maps API failures to user-facing exceptions. isInvalidAdReport stops
 * at the first failing rule, checking for an empty email, then a malformed email, then a blank
 * message. It stores one AdReportException in adReportException, which a caller reads after a true
 * result. handleApiAdReportException maps thrown errors the same way as the reply handler and does
 * not use that state.
 */
package com.oblera.android.smmx.ads.exception

import androidx.annotation.StringRes
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.isValidEmail
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.search.listing.ads.domain.models.Report
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException

/**
 * Ad report exception handler
 */
class AdReportExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException
) {

    /**
     * Assigned only when validation fails; reading it before any failure throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adReportException: AdReportException

    sealed class AdReportException(message: String) : Exception(message) {
        class Email(message: String) : AdReportException(message)
        class Message(message: String) : AdReportException(message)
    }

    private fun createReportExceptionEmail(@StringRes id: Int) {
        adReportException = AdReportException.Email(resourceProvider.getString(id))
    }

    private fun createReportExceptionMessage(@StringRes id: Int) {
        adReportException = AdReportException.Message(resourceProvider.getString(id))
    }

    fun isInvalidAdReport(report: Report): Boolean {
        return when {
            report.email.isNullOrBlank() -> {
                createReportExceptionEmail(R.string.ad_error_empty_email)
            }
            report.email.isValidEmail().not() -> {
                createReportExceptionEmail(R.string.ad_error_invalid_email)
            }
            report.message.isNullOrBlank() -> {
                createReportExceptionMessage(R.string.report_ad_error_empty_message)
            }
            else -> {
                // The else branch returns false from the function directly, so only the failing
                // branches reach the let below, which turns their Unit into true.
                return false
            }
        }.let { true }
    }

    fun handleApiAdReportException(throwable: Throwable): Exception {
        return if (RequestException.isRequestException(throwable)) {
            requestException.create(throwable)
        } else {
            UnknownException(resourceProvider.getString(R.string.error_unknown))
        }
    }
}
