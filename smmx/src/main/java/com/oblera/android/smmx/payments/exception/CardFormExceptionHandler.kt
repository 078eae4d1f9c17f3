/*
 * Validates a Card's fields and turns failures into localized exceptions, with messages read
 * through ResourceProvider. isInvalidCard stops at the first failing check, stores the matching
 * CardFormException subtype in cardFormException and returns true. Callers should read that
 * property only after a true result, because an unset lateinit throws when read. createException
 * maps an error from a server call: HTTP 422 becomes CardValidation, request errors go to
 * RequestException.create, and anything else becomes UnknownException.
 */
package com.oblera.android.smmx.payments.exception

import androidx.annotation.StringRes
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.toHttpExceptionCode
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Card
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.payments.utils.CardValidator

@SuppressWarnings("LongMethod")
class CardFormExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException,
    private val cardValidator: CardValidator
) {

    /**
     * Holds only the latest failure. A later call that returns false leaves the old exception in
     * place.
     */
    lateinit var cardFormException: CardFormException

    /**
     * The order decides which message is shown. Length comes before the Luhn test, so a 14-digit
     * number reports a length error. Month and year ranges come before the combined date check, so
     * by then both strings are non-blank.
     */
    fun isInvalidCard(card: Card) = when {
        !isValidCardName(card.name) -> {
            createHolderNameException(R.string.card_form_holder_name_error)
            true
        }
        !isValidCardNumberLength(card.number) -> {
            createNumberException(R.string.card_form_number_length_error)
            true
        }
        !isValidCardNumber(card.number) -> {
            createNumberException(R.string.card_form_number_error)
            true
        }
        !isValidExpirationMonth(card.expirationMonth) -> {
            createExpirationMonth(R.string.card_form_expiration_month_error)
            true
        }
        !isValidExpirationYear(card.expirationYear) -> {
            createExpirationYear(R.string.card_form_expiration_year_error)
            true
        }
        // A past month-and-year pair is reported as an ExpirationMonth failure with the month
        // message, not as a separate type.
        !isValidExpirationDate(card.expirationYear, card.expirationMonth) -> {
            createExpirationMonth(R.string.card_form_expiration_month_error)
            true
        }
        !isValidCvc(card.cvc) -> {
            createCvcException(R.string.card_form_verification_code_error)
            true
        }
        else -> false
    }

    /**
     * 422 is checked before the request-error test, so a 422 always gives CardValidation, even
     * when RequestException.isRequestException would also match.
     */
    fun createException(throwable: Throwable): Exception {
        val httpExceptionCode = throwable.toHttpExceptionCode()

        return when (httpExceptionCode) {
            CARD_VALIDATION_ERROR_CODE -> {
                CardFormException.CardValidation(resourceProvider.getString(R.string.card_form_validation_error))
            }
            else -> {
                if (RequestException.isRequestException(throwable)) {
                    requestException.create(throwable)
                } else {
                    UnknownException(resourceProvider.getString(R.string.error_unknown))
                }
            }
        }
    }

    private fun createCvcException(@StringRes messageResId: Int) {
        cardFormException = CardFormException.Cvc(resourceProvider.getString(messageResId))
    }

    private fun createExpirationMonth(@StringRes messageResId: Int) {
        cardFormException = CardFormException.ExpirationMonth(resourceProvider.getString(messageResId))
    }

    private fun createExpirationYear(@StringRes messageResId: Int) {
        cardFormException = CardFormException.ExpirationYear(resourceProvider.getString(messageResId))
    }

    private fun createHolderNameException(@StringRes messageResId: Int) {
        cardFormException = CardFormException.HolderName(resourceProvider.getString(messageResId))
    }

    private fun createNumberException(@StringRes messageResId: Int) {
        cardFormException = CardFormException.Number(resourceProvider.getString(messageResId))
    }

    /**
     * "ab" fails on length and "   " fails as blank, even though its length is 3; "Ana" passes.
     */
    private fun isValidCardName(name: String) = name.isNotBlank() && name.length >= 3

    private fun isValidCardNumber(number: String) = cardValidator.isValidLuhnNumber(number)

    /**
     * Checks only the character count: 15 or 16 passes, and digits are left to the Luhn check.
     */
    private fun isValidCardNumberLength(number: String): Boolean = number.length in 15..16

    /**
     * "12" fails and "123" or "1234" pass; a blank value fails even when its length fits.
     */
    private fun isValidCvc(cvc: String) = cvc.isNotBlank() && cvc.length in 3..4

    private fun isValidExpirationDate(year: String, month: String): Boolean =
        !cardValidator.hasMonthPassed(year.toInt(), month.toInt())

    /**
     * An empty or blank string is false, not parsed. "0" and "13" fall outside 1..12.
     */
    private fun isValidExpirationMonth(expirationMonth: String): Boolean {
        return if (expirationMonth.isNotBlank()) {
            expirationMonth.toInt() in 1..12
        } else {
            false
        }
    }

    private fun isValidExpirationYear(expirationYear: String): Boolean =
        if (expirationYear.isNotBlank()) {
            // Both the not-passed and range checks must hold, and both are delegated to
            // CardValidator.
            !cardValidator.hasYearPassed(expirationYear.toInt()) && cardValidator.isValidExpirationYearRange(
                expirationYear.toInt()
            )
        } else {
            false
        }

    /**
     * Each subtype names the field that failed; CardValidation is produced only by
     * createException.
     */
    sealed class CardFormException(message: String) : Exception(message) {
        class HolderName(message: String) : CardFormException(message)
        class Number(message: String) : CardFormException(message)
        class ExpirationMonth(message: String) : CardFormException(message)
        class ExpirationYear(message: String) : CardFormException(message)
        class Cvc(message: String) : CardFormException(message)
        class CardValidation(message: String) : CardFormException(message)
    }

    companion object {
        /**
         * Compared against the code from toHttpExceptionCode.
         */
        const val CARD_VALIDATION_ERROR_CODE: Int = 422
    }
}
