/*
 * Validates an ad reply form field by field and maps API failures to user-facing exceptions.
 * isInvalidAdReply first clears the four per-field error properties, then runs the name, email,
 * phone and message checks. Each failing check stores a localized AdReplyException in its own
 * property, so callers should read those properties only after that call.
 * handleApiAdReplyException does not touch that state and turns a thrown error into either a
 * RequestException-built exception or an UnknownException.
 */
package com.oblera.android.smmx.ads.exception

import androidx.annotation.StringRes
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.differentLengthThan
import com.oblera.android.core.extension.isNumeric
import com.oblera.android.core.extension.isValidEmail
import com.oblera.android.core.extension.shorterThan
import com.oblera.android.core.extension.space
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.search.listing.ads.domain.models.AdReply
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException

/**
 * Ad reply exception handler
 */
class AdReplyExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException
) {

    /**
     * Holds the name error from the last isInvalidAdReply call, or null when the name passed; the
     * three properties below work the same way for their own fields.
     */
    var adReplyExceptionName: AdReplyException? = null
    var adReplyExceptionEmail: AdReplyException? = null
    var adReplyExceptionPhone: AdReplyException? = null
    var adReplyExceptionMessage: AdReplyException? = null

    /**
     * There is one subclass per form field, so a caller can tell which input the localized message
     * belongs to.
     */
    sealed class AdReplyException(message: String) : Exception(message) {
        class Name(message: String) : AdReplyException(message)
        class Email(message: String) : AdReplyException(message)
        class Phone(message: String) : AdReplyException(message)
        class Message(message: String) : AdReplyException(message)
    }

    companion object {
        private const val NAME_LENGTH_MIN = 3
        private const val MESSAGE_LENGTH = 3
        private const val PHONE_LENGTH = 10
        /**
         * Length zero is one of the lengths the phone check compares against, which lets an absent
         * phone pass.
         */
        private const val OPTIONAL_PHONE = 0
    }

    private fun createAdReplyExceptionName(@StringRes id: Int): AdReplyException.Name =
        AdReplyException.Name(resourceProvider.getString(id))

    private fun createAdReplyExceptionEmail(@StringRes id: Int): AdReplyException.Email =
        AdReplyException.Email(resourceProvider.getString(id))

    private fun createAdReplyExceptionPhone(@StringRes id: Int): AdReplyException.Phone =
        AdReplyException.Phone(resourceProvider.getString(id))

    private fun createAdReplyExceptionMessage(@StringRes id: Int): AdReplyException.Message =
        AdReplyException.Message(resourceProvider.getString(id))

    /** Checks that a non-empty phone only consists of digits */
    private fun wrongPhoneFormat(phone: String) = phone.isNotEmpty() && (phone.contains(String.space()) || !phone.isNumeric())

    /**
     * Each branch is an assignment block, so this when yields Unit on failure and null on success;
     * isInvalidAdReply relies on that difference. A blank name is caught first, so the length rule
     * only sees a non-blank name.
     */
    private fun isInvalidAdReplyName(adReply: AdReply) = when {
        adReply.name.isNullOrBlank() -> {
            adReplyExceptionName = createAdReplyExceptionName(R.string.ad_reply_error_empty_name)
        }
        adReply.name.length.shorterThan(NAME_LENGTH_MIN) -> {
            adReplyExceptionName = createAdReplyExceptionName(R.string.error_name_too_short)
        }
        else -> null
    }

    private fun isInvalidAdReplyEmail(adReply: AdReply) = when {
        adReply.email.isNullOrBlank() -> {
            adReplyExceptionEmail = createAdReplyExceptionEmail(R.string.ad_error_empty_email)
        }
        adReply.email.isValidEmail().not() -> {
            adReplyExceptionEmail = createAdReplyExceptionEmail(R.string.ad_error_invalid_email)
        }
        else -> null
    }

    private fun isInvalidAdReplyPhone(adReply: AdReply) = when {
        // An empty phone is never a format error, and with length 0 it also skips the length
        // branch. For example, "123 456" fails here, while a five-digit number passes this test
        // and fails on length.
        wrongPhoneFormat(adReply.phone) -> {
            adReplyExceptionPhone = createAdReplyExceptionPhone(R.string.error_phone_invalid_format)
        }
        adReply.phone.length.differentLengthThan(PHONE_LENGTH) &&
            adReply.phone.length.differentLengthThan(OPTIONAL_PHONE) -> {
            adReplyExceptionPhone = createAdReplyExceptionPhone(R.string.error_phone_length)
        }
        else -> null
    }

    /**
     * Follows the same order as the name check: blank first, then MESSAGE_LENGTH.
     */
    private fun isInvalidAdReplyMessage(adReply: AdReply) = when {
        adReply.message.isNullOrBlank() -> {
            adReplyExceptionMessage = createAdReplyExceptionMessage(R.string.ad_reply_error_empty_message)
        }
        adReply.message.length.shorterThan(MESSAGE_LENGTH) -> {
            adReplyExceptionMessage = createAdReplyExceptionMessage(R.string.error_message_length)
        }
        else -> null
    }

    fun isInvalidAdReply(adReply: AdReply): Boolean {
        // Clearing first stops errors from an earlier submission from showing on fields that are
        // now valid.
        adReplyExceptionName = null
        adReplyExceptionEmail = null
        adReplyExceptionPhone = null
        adReplyExceptionMessage = null

        // All checks run so that every field gets its own error
        val invalidAdReplyName = isInvalidAdReplyName(adReply)
        val invalidAdReplyEmail = isInvalidAdReplyEmail(adReply)
        val invalidAdReplyPhone = isInvalidAdReplyPhone(adReply)
        val invalidAdReplyMessage = isInvalidAdReplyMessage(adReply)

        return invalidAdReplyName != null ||
            invalidAdReplyEmail != null ||
            invalidAdReplyPhone != null ||
            invalidAdReplyMessage != null
    }

    fun handleApiAdReplyException(throwable: Throwable): Exception {
        // Errors that RequestException recognizes get its mapping; anything else becomes a generic
        // unknown-error message.
        return if (RequestException.isRequestException(throwable)) {
            requestException.create(throwable)
        } else {
            UnknownException(resourceProvider.getString(R.string.error_unknown))
        }
    }
}
