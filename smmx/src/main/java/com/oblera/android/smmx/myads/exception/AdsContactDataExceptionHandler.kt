/*
 * Checks an ad's contact phone and email, and on failure stores an AdContactDataException
 * describing the problem instead of throwing it. isInvalidContactData tests cases in a fixed
 * order: combined phone-and-email problems first, then email alone, then phone alone. The first
 * match builds an exception from localized messages, writes it to adContactDataException and
 * returns true. Read that field only after a true result. It is lateinit and unset before the
 * first failure, and a later successful check leaves the previous failure in place.
 */
package com.oblera.android.smmx.myads.exception

import androidx.annotation.StringRes
import com.oblera.android.core.extension.differentLengthThan
import com.oblera.android.core.extension.isNumeric
import com.oblera.android.core.extension.isValidEmail
import com.oblera.android.core.extension.space
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.search.listing.myads.domain.model.ContactInfoData
import com.oblera.android.smmx.R

class AdsContactDataExceptionHandler(private val resourceProvider: ResourceProvider) {

    sealed class AdContactDataException(message: String) : Exception(message) {
        class Phone(message: String) : AdContactDataException(message)
        class Email(message: String) : AdContactDataException(message)
        class PhoneAndEmail(message: String) : AdContactDataException(message)
    }

    lateinit var adContactDataException: AdContactDataException

    private fun createContactDataExceptionEmail(@StringRes messageId: Int) {
        adContactDataException = AdContactDataException.Email(resourceProvider.getString(messageId))
    }

    private fun createContactDataExceptionPhone(@StringRes messageId: Int) {
        adContactDataException = AdContactDataException.Phone(resourceProvider.getString(messageId))
    }

    private fun createContactDataExceptionPhoneAndEmail(
        @StringRes messageId: Int,
        @StringRes messageId2: Int
    ) {
        // Both messages are joined into one string with "&" between them.
        adContactDataException =
            AdContactDataException.PhoneAndEmail(resourceProvider.getString(messageId) + "&" +
                    resourceProvider.getString(messageId2))
    }

    /**
     * An empty phone is never a format error here; emptiness is handled by the separate isBlank
     * branches. A phone with a space or one that fails isNumeric counts as badly formatted.
     */
    private fun wrongPhoneFormat(phone: String) =
        (phone.isNotEmpty() && (phone.contains(String.space()) || !phone.isNumeric()))

    fun isInvalidContactData(contactInfoData: ContactInfoData): Boolean {
        return when {
            contactInfoData.phone.isBlank() && contactInfoData.email.isBlank() -> {
                createContactDataExceptionPhoneAndEmail(
                    R.string.error_phone_empty,
                    R.string.error_empty_email
                )
                true
            }
            // Example: a phone containing a space together with an email that fails isValidEmail
            // lands here and gets both format messages.
            wrongPhoneFormat(contactInfoData.phone) && !contactInfoData.email.isValidEmail() -> {
                createContactDataExceptionPhoneAndEmail(
                    R.string.error_phone_invalid_format,
                    R.string.error_invalid_email
                )
                true
            }
            // Reached by a phone that passed the format check but fails the PHONE_LENGTH
            // comparison, paired with an invalid email.
            contactInfoData.phone.length.differentLengthThan(
                PHONE_LENGTH
            ) && !contactInfoData.email.isValidEmail() -> {
                createContactDataExceptionPhoneAndEmail(
                    R.string.error_phone_length,
                    R.string.error_invalid_email
                )
                true
            }
            // Email checks come before every phone-only check, so a blank or invalid email is
            // reported even when the phone is fine.
            contactInfoData.email.isBlank() -> {
                createContactDataExceptionEmail(R.string.error_empty_email)
                true
            }
            !contactInfoData.email.isValidEmail() -> {
                createContactDataExceptionEmail(R.string.error_invalid_email)
                true
            }
            // Example: an empty phone with a valid email reaches this branch, so both fields are
            // required.
            contactInfoData.phone.isBlank() -> {
                createContactDataExceptionPhone(R.string.error_phone_empty)
                true
            }
            wrongPhoneFormat(contactInfoData.phone) -> {
                createContactDataExceptionPhone(R.string.error_phone_invalid_format)
                true
            }
            // Last check, reached only by a phone with no spaces that passes isNumeric but fails
            // the PHONE_LENGTH comparison.
            contactInfoData.phone.length.differentLengthThan(PHONE_LENGTH) -> {
                createContactDataExceptionPhone(R.string.error_phone_length)
                true
            }
            else -> false
        }
    }

    companion object {
        private const val PHONE_LENGTH = 10
    }
}
