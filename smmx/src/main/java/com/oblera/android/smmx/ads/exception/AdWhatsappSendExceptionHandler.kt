/*
 * Validates WhatsApp send account data and, on the first failing check, stores a typed exception
 * with a localized message in one shared field. isInvalidWhatsappAccountData walks name, email and
 * phone checks in a single when. Each failing branch calls a private create helper, which looks up
 * the string through resourceProvider and overwrites adWhatsappSendException. A successful check
 * never resets that field, so callers should read it only right after a true result.
 */
package com.oblera.android.smmx.ads.exception

import androidx.annotation.StringRes
import com.oblera.android.core.extension.differentLengthThan
import com.oblera.android.core.extension.isNumeric
import com.oblera.android.core.extension.isValidEmail
import com.oblera.android.core.extension.shorterThan
import com.oblera.android.core.extension.space
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.model.AdWhatsappSendAccountData

/**
 * Ad Whatsapp Send exception handler
 */
class AdWhatsappSendExceptionHandler constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Holds only the first failing check; reading it before any failure throws because it is
     * lateinit.
     */
    lateinit var adWhatsappSendException: AdWhatsappSendException

    /**
     * Sealed so callers can branch exhaustively on the failing field, which is Name, Email or
     * Phone.
     */
    sealed class AdWhatsappSendException(message: String) : Exception(message) {
        class Name(message: String) : AdWhatsappSendException(message)
        class Email(message: String) : AdWhatsappSendException(message)
        class Phone(message: String) : AdWhatsappSendException(message)
    }

    /**
     * These are public, unlike the private limits in the ad reply handler.
     */
    companion object {
        const val NAME_LENGTH_MIN = 3
        const val PHONE_LENGTH = 10
    }

    /**
     * Each create helper returns Unit and replaces any earlier stored exception rather than adding
     * to it.
     */
    private fun createAdWhatsappSendExceptionName(@StringRes id: Int) {
        adWhatsappSendException = AdWhatsappSendException.Name(resourceProvider.getString(id))
    }

    private fun createAdWhatsappSendExceptionEmail(@StringRes id: Int) {
        adWhatsappSendException = AdWhatsappSendException.Email(resourceProvider.getString(id))
    }

    private fun createAdWhatsappSendExceptionPhone(@StringRes id: Int) {
        adWhatsappSendException = AdWhatsappSendException.Phone(resourceProvider.getString(id))
    }

    /**
     * An empty phone yields false here. The required-phone check runs first, so blank input never
     * reaches this helper. A phone with a space fails even when every other character passes
     * isNumeric.
     */
    private fun wrongPhoneFormat(phone: String) = phone.isNotEmpty() &&
        (phone.contains(String.space()) || !phone.isNumeric())

    /**
     * Order matters: name, then email, then phone, and only the first failure is stored.
     */
    fun isInvalidWhatsappAccountData(whatsappSendAccountData: AdWhatsappSendAccountData): Boolean {
        // Each failing branch yields Unit, and the trailing let turns that into true. The else
        // branch returns false straight from the function.
        return when {
            whatsappSendAccountData.nameLastname.isNullOrBlank() -> {
                createAdWhatsappSendExceptionName(R.string.edit_account_error_empty_name)
            }
            // Blank names were caught above, so only non-blank names reach this check. For
            // example, "Al" (length 2) fails against the minimum of 3.
            whatsappSendAccountData.nameLastname.length.shorterThan(NAME_LENGTH_MIN) -> {
                createAdWhatsappSendExceptionName(R.string.error_name_too_short)
            }
            whatsappSendAccountData.email.isNullOrBlank() -> {
                createAdWhatsappSendExceptionEmail(R.string.error_empty_email)
            }
            whatsappSendAccountData.email.isValidEmail().not() -> {
                createAdWhatsappSendExceptionEmail(R.string.error_invalid_email)
            }
            // Unlike the ad reply form, the phone is required here, so blank fails before the
            // format check.
            whatsappSendAccountData.phoneNumber.isNullOrBlank() -> {
                createAdWhatsappSendExceptionPhone(R.string.error_phone_empty)
            }
            wrongPhoneFormat(whatsappSendAccountData.phoneNumber) -> {
                createAdWhatsappSendExceptionPhone(R.string.error_phone_invalid_format)
            }
            // Only all-digit phones reach here; anything but exactly 10 digits, e.g. "55123456",
            // fails.
            whatsappSendAccountData.phoneNumber.length.differentLengthThan(PHONE_LENGTH) -> {
                createAdWhatsappSendExceptionPhone(R.string.error_phone_length)
            }
            else -> {
                return false
            }
        }.let { true }
    }
}
