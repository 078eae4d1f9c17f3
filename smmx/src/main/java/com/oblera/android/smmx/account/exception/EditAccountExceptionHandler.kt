/*
 * Checks an account update form and maps API failures to exceptions shown to the user.
 * isInvalidAccountUpdate tests the fields in a fixed order and, on the first failure, stores a
 * typed EditAccountException with a localized message in editAccountException, so callers should
 * read that property only after the check returns true. handleApiEditAccountException works on its
 * own: it returns authentication errors unchanged, turns request errors into the result of
 * RequestException.create and maps everything else to an UnknownException.
 */
package com.oblera.android.smmx.account.exception

import androidx.annotation.StringRes
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.differentLengthThan
import com.oblera.android.core.extension.isNumeric
import com.oblera.android.core.extension.shorterThan
import com.oblera.android.core.extension.space
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.model.AccountUpdate

class EditAccountExceptionHandler(
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException
) {
    /**
     * Only a failing isInvalidAccountUpdate assigns this. Reading it before any failure throws
     * UninitializedPropertyAccessException, and after a later passing check it still holds the
     * earlier error.
     */
    lateinit var editAccountException: EditAccountException

    fun handleApiEditAccountException(throwable: Throwable): Exception {
        return when {
            // Returned unchanged, so callers can still detect authentication failures by type.
            throwable is AuthenticationException -> throwable
            RequestException.isRequestException(throwable) -> requestException.create(throwable)
            else -> UnknownException(resourceProvider.getString(R.string.error_unknown))
        }
    }

    fun isInvalidAccountUpdate(accountUpdate: AccountUpdate): Boolean {
        // The first matching branch wins, so an update with both a blank name and a blank phone
        // reports only the name error.
        when {
            accountUpdate.name.isBlank() -> {
                createEditAccountExceptionName(R.string.edit_account_error_empty_name)
            }
            accountUpdate.name.length shorterThan NAME_LENGTH_MIN -> {
                createEditAccountExceptionName(R.string.error_name_too_short)
            }
            accountUpdate.phone.isBlank() -> {
                createEditAccountExceptionPhone(R.string.error_phone_empty)
            }
            // This runs before the length branch, so a phone containing String.space() or failing
            // isNumeric is reported as a format error even when its length also differs from
            // PHONE_LENGTH.
            wrongPhoneFormat(accountUpdate.phone) -> {
                createEditAccountExceptionPhone(R.string.error_phone_invalid_format)
            }
            accountUpdate.phone.length differentLengthThan PHONE_LENGTH -> {
                createEditAccountExceptionPhone(R.string.error_phone_length)
            }
            // An empty password skips the minimum length test and then only has to equal
            // passwordConfirm in the next branch.
            accountUpdate.password.isNotEmpty() &&
                accountUpdate.password.length shorterThan PASSWORD_LENGTH_MIN ->
                createEditAccountExceptionPassword(R.string.edit_account_error_password_too_short)

            // This is compared even when both are empty, in which case they match and pass.
            accountUpdate.password != accountUpdate.passwordConfirm -> {
                createEditAccountExceptionPassword(R.string.edit_account_error_passwords_no_match)
            }
            // Only the first state's locations are checked, so a later state with no locations
            // passes, and an empty states list skips this branch.
            accountUpdate.states.isNotEmpty() && accountUpdate.states[0].locations.isEmpty() -> {
                createEditAccountExceptionMunicipalities(R.string.edit_account_error_select_municipality)
            }
            else -> return false
        }
        // Reached only after one of the branches above has set editAccountException, because the
        // else branch returns false without touching it.
        return true
    }

    private fun createEditAccountExceptionName(@StringRes messageId: Int) {
        editAccountException = EditAccountException.Name(resourceProvider.getString(messageId))
    }

    private fun createEditAccountExceptionPhone(@StringRes messageId: Int) {
        editAccountException = EditAccountException.Phone(resourceProvider.getString(messageId))
    }

    private fun createEditAccountExceptionPassword(@StringRes messageId: Int) {
        editAccountException = EditAccountException.Password(resourceProvider.getString(messageId))
    }

    private fun createEditAccountExceptionMunicipalities(@StringRes messageId: Int) {
        editAccountException =
            EditAccountException.Municipalities(resourceProvider.getString(messageId))
    }

    /**
     * An empty phone gives false here, but the earlier isBlank branch has already caught it.
     */
    private fun wrongPhoneFormat(phone: String): Boolean {
        return phone.isNotEmpty() && (phone.contains(String.space()) || !phone.isNumeric())
    }

    /**
     * Sealed with a private constructor, so only the four nested classes extend it, and a when on
     * the type can name each field's case without an else branch.
     */
    sealed class EditAccountException private constructor(message: String) : Exception(message) {
        class Name(message: String) : EditAccountException(message)
        class Phone(message: String) : EditAccountException(message)
        class Password(message: String) : EditAccountException(message)
        class Municipalities(message: String) : EditAccountException(message)
    }

    companion object {
        /**
         * PHONE_LENGTH and NAME_LENGTH_MIN are public, unlike PASSWORD_LENGTH_MIN, so code outside
         * this class can read them.
         */
        const val PHONE_LENGTH = 10
        const val NAME_LENGTH_MIN = 3
        private const val PASSWORD_LENGTH_MIN = 5
    }
}
