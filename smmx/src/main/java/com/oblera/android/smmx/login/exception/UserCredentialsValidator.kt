/*
 * Checks UserCredentials for the recover-account, sign-in and sign-up flows, testing fields in a
 * fixed order and stopping at the first failure. Each isInvalid method returns true on failure
 * and, as a side effect, stores a LoginException subtype with a message resolved through the
 * ResourceProvider in the shared loginException property. A later failure overwrites the earlier
 * one. Read loginException only after a method has returned true, because reading the lateinit
 * property before any failure throws.
 */
package com.oblera.android.smmx.login.exception

import androidx.annotation.StringRes
import com.oblera.android.core.extension.isValidEmail
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.smmx.R
import com.oblera.android.user.login.domain.model.UserCredentials

/**
 * Validate user credentials
 */
class UserCredentialsValidator(private val resourceProvider: ResourceProvider) {

    /**
     * Login exception will be available everytime a validation fails
     */
    lateinit var loginException: LoginException

    /**
     * Valid user credentials to recover a password.
     * @return if user credentials are invalid
     */
    fun isInvalidRecoverAccountUserCredentials(userCredentials: UserCredentials) =
        when {
            // The blank check comes before the format check, so an empty email gets the
            // empty-email message rather than the invalid-email one. The run block turns the
            // helper's Unit result into true.
            userCredentials.email.isBlank() ->
                createLoginExceptionEmail(R.string.error_empty_email).run { true }
            !userCredentials.email.isValidEmail() ->
                createLoginExceptionEmail(R.string.error_invalid_email).run { true }
            else -> false
        }

    /**
     * Valid user credentials to Signin.
     * @return if user credentials are invalid
     */
    fun isInvalidSignInUserCredentials(userCredentials: UserCredentials) =
        when {
            userCredentials.email.isBlank() ->
                createLoginExceptionEmail(R.string.error_empty_email).run { true }
            !userCredentials.email.isValidEmail() ->
                createLoginExceptionEmail(R.string.error_invalid_email).run { true }
            userCredentials.password.isBlank() ->
                createLoginExceptionPassword(R.string.error_empty_password).run { true }
            // For example, "abcd" has length 4, which is less than 5, so it fails. "abcde" passes
            // this check.
            userCredentials.password.length < MIN_CHARACTERS_PASSWORD ->
                createLoginExceptionPassword(R.string.error_invalid_password).run { true }
            else -> false
        }

    /**
     * Valid user credentials to Signup.
     * @return if user credential are invalid
     */
    @Suppress("ComplexMethod")
    fun isInvalidSignUpUserCredentials(userCredentials: UserCredentials) =
        when {
            userCredentials.email.isBlank() ->
                createLoginExceptionEmail(R.string.error_empty_email).run { true }
            !userCredentials.email.isValidEmail() ->
                createLoginExceptionEmail(R.string.error_invalid_email).run { true }
            userCredentials.password.isBlank() ->
                createLoginExceptionPassword(R.string.error_empty_password).run { true }
            userCredentials.password.length < MIN_CHARACTERS_PASSWORD ->
                createLoginExceptionPassword(R.string.error_invalid_password).run { true }
            // When userExtraFields or passwordConfirm is null, the safe call yields null, so this
            // branch and the next one are both skipped.
            userCredentials.userExtraFields?.passwordConfirm?.isBlank() == true ->
                createLoginExceptionConfirm(R.string.error_empty_password_confirm).run { true }
            (userCredentials.userExtraFields?.passwordConfirm?.length ?: MIN_CHARACTERS_PASSWORD) < MIN_CHARACTERS_PASSWORD ->
                createLoginExceptionConfirm(R.string.error_invalid_password).run { true }
            // This branch needs userExtraFields but not passwordConfirm. Extra fields with a null
            // passwordConfirm still differ from the password and fail here. The comparison is
            // exact string equality.
            userCredentials.userExtraFields != null &&
                    userCredentials.userExtraFields?.passwordConfirm != userCredentials.password ->
                createLoginExceptionConfirm(R.string.error_different_password).run { true }
            else -> false
        }


    /**
     * Each helper resolves the text at the moment of failure. The LoginException subtype tells the
     * caller which field failed.
     */
    private fun createLoginExceptionConfirm(@StringRes id: Int) {
        loginException = LoginException.ConfirmPassword(resourceProvider.getString(id))
    }

    private fun createLoginExceptionEmail(@StringRes id: Int) {
        loginException = LoginException.Email(resourceProvider.getString(id))
    }

    private fun createLoginExceptionPassword(@StringRes id: Int) {
        loginException = LoginException.Password(resourceProvider.getString(id))
    }

    companion object {
        /**
         * The same minimum applies to the password and to the password confirmation.
         */
        const val MIN_CHARACTERS_PASSWORD = 5
    }
}
