/*
 * Validates the fields of an invoice form and turns API failures into exceptions for the user.
 * isInvalidInvoiceData checks the fields in a fixed order. At the first failure, a private create
 * helper looks up a localized message and stores the matching InvoiceException subtype in
 * invoiceException, so callers should read that property only after the validator returns true.
 * Format checks rely on the patterns in RegexUtil. handleApiInvoiceException separately maps
 * thrown errors either to the RequestException builder or to a generic unknown error.
 */
package com.oblera.android.smmx.payments.exception

import androidx.annotation.StringRes
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.isValidEmail
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.util.RegexUtil
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException

class InvoiceExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException
) {

    /**
     * Each form field has its own subtype, so a caller can tell which field failed with a type
     * check, while the message carries the localized text to show.
     */
    sealed class InvoiceException(message: String) : Exception(message) {
        class Cfdi(message: String) : InvoiceException(message)
        class City(message: String) : InvoiceException(message)
        class CountryCode(message: String) : InvoiceException(message)
        class Email(message: String) : InvoiceException(message)
        class ExteriorNumber(message: String) : InvoiceException(message)
        class InteriorNumber(message: String) : InvoiceException(message)
        class Municipality(message: String) : InvoiceException(message)
        class Name(message: String) : InvoiceException(message)
        class Phone(message: String) : InvoiceException(message)
        class Rfc(message: String) : InvoiceException(message)
        class State(message: String) : InvoiceException(message)
        class Street(message: String) : InvoiceException(message)
        class Suburb(message: String) : InvoiceException(message)
        class TaxesPersonType(message: String) : InvoiceException(message)
        class Zip(message: String) : InvoiceException(message)
    }

    /**
     * Holds only the most recent failure. Each failing validation overwrites it, and a passing
     * validation leaves it unchanged. Reading it before any failure has been recorded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invoiceException: InvoiceException

    companion object {
        /**
         * Compared against the raw length, so spaces count toward the minimum.
         */
        private const val MINIMUM_NAME_LENGTH = 5
    }

    /**
     * Each create helper resolves the string resource at the moment of failure and replaces
     * invoiceException; none of them throws.
     */
    private fun createCfdiException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Cfdi(resourceProvider.getString(messageId))
    }

    private fun createCityException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.City(resourceProvider.getString(messageId))
    }

    private fun createCountryCodeException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.CountryCode(resourceProvider.getString(messageId))
    }

    private fun createEmailException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Email(resourceProvider.getString(messageId))
    }

    private fun createExteriorNumberException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.ExteriorNumber(resourceProvider.getString(messageId))
    }

    private fun createInteriorNumberException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.InteriorNumber(resourceProvider.getString(messageId))
    }

    private fun createMunicipalityException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Municipality(resourceProvider.getString(messageId))
    }

    private fun createNameException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Name(resourceProvider.getString(messageId))
    }

    private fun createPhoneException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Phone(resourceProvider.getString(messageId))
    }

    private fun createRfcException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Rfc(resourceProvider.getString(messageId))
    }

    private fun createStateException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.State(resourceProvider.getString(messageId))
    }

    private fun createStreetException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Street(resourceProvider.getString(messageId))
    }

    private fun createSuburbException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Suburb(resourceProvider.getString(messageId))
    }

    private fun createTaxesPersonTypeException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.TaxesPersonType(resourceProvider.getString(messageId))
    }

    private fun createZipException(@StringRes messageId: Int) {
        invoiceException = InvoiceException.Zip(resourceProvider.getString(messageId))
    }

    /**
     * Regex.matches requires the whole string to fit the pattern, not just a substring of it.
     */
    private fun isValidExteriorNumber(exteriorNumber: String) =
        RegexUtil.EXTERIOR_NUMBER_REGEX.matches(exteriorNumber)

    private fun isValidInteriorNumber(interiorNumber: String) =
        RegexUtil.INTERIOR_NUMBER_REGEX.matches(interiorNumber)

    private fun isValidPhone(phone: String) =
        RegexUtil.PHONE_REGEX.matches(phone)

    private fun isValidRfc(rfc: String) =
        RegexUtil.RFC_REGEX.matches(rfc)

    private fun isValidZip(zip: String) =
        RegexUtil.ZIP_REGEX.matches(zip)

    /**
     * Returns the mapped exception rather than throwing it. Any throwable that
     * RequestException.isRequestException does not accept becomes an UnknownException with the
     * generic unknown-error text.
     */
    fun handleApiInvoiceException(throwable: Throwable): Exception {
        return if (RequestException.isRequestException(throwable)) {
            requestException.create(throwable)
        } else {
            UnknownException(resourceProvider.getString(R.string.error_unknown))
        }
    }

    //region Validations
    fun isInvalidInvoiceData(invoiceData: InvoiceData) = invoiceData.run {
        // Checks run top to bottom and the first true branch wins, so each call records at most
        // one error. For data whose RFC and street are both blank, only the Rfc exception is
        // stored. The result is true when some field is invalid and false when every check passes.
        when {
            taxesPersonType.isBlank() -> {
                createTaxesPersonTypeException(R.string.payment_invoice_taxtype_error)
                true
            }

            // A four-character name such as "ABCD" fails here, while any five characters,
            // including padding spaces, pass.
            name.length < MINIMUM_NAME_LENGTH -> {
                createNameException(R.string.payment_invoice_name_error)
                true
            }
            // Kotlin's infix or evaluates both sides, so the regex also runs on a blank value; the
            // outcome is the same as a short-circuit check.
            rfc.isBlank() or !isValidRfc(rfc) -> {
                createRfcException(R.string.payment_invoice_rfc_error)
                true
            }
            street.isBlank() -> {
                createStreetException(R.string.payment_invoice_street_error)
                true
            }
            exteriorNumber.isBlank() or !isValidExteriorNumber(exteriorNumber) -> {
                createExteriorNumberException(R.string.payment_invoice_extnum_error)
                true
            }
            // The interior number is optional: only a non-blank value is validated
            !interiorNumber.isBlank() and !isValidInteriorNumber(interiorNumber) -> {
                createInteriorNumberException(R.string.payment_invoice_intnum_error)
                true
            }
            zip.isBlank() or !isValidZip(zip) -> {
                createZipException(R.string.payment_invoice_zip_error)
                true
            }
            suburb.isBlank() -> {
                createSuburbException(R.string.payment_invoice_suburb_error)
                true
            }
            city.isBlank() -> {
                createCityException(R.string.payment_invoice_city_error)
                true
            }
            municipality.isBlank() -> {
                createMunicipalityException(R.string.payment_invoice_municipality_error)
                true
            }
            state.isBlank() -> {
                createStateException(R.string.payment_invoice_state_error)
                true
            }
            cfdi.isBlank() -> {
                createCfdiException(R.string.payment_invoice_cfdi_error)
                true
            }
            countryCode.isBlank() -> {
                createCountryCodeException(R.string.payment_invoice_country_error)
                true
            }
            // Phone is checked only after every address and tax field above it passes, so a bad
            // phone is reported only once those are valid.
            phone.isBlank() or !isValidPhone(phone) -> {
                createPhoneException(R.string.payment_invoice_phone_error)
                true
            }
            // Email has two checks so the same Email type can carry different texts. An empty
            // value gets the empty-email message, and only a non-blank value reaches isValidEmail
            // and can get the invalid-email message.
            email.isBlank() -> {
                createEmailException(R.string.error_empty_email)
                true
            }
            !email.isValidEmail() -> {
                createEmailException(R.string.error_invalid_email)
                true
            }
            else -> false
        }
    }
    //endregion

}
