/*
 * Checks UserCredentialsValidator's three is-invalid methods. Each returns true when a rule fails
 * and leaves that failure in the validator's loginException, which the caller reads afterwards.
 * One valid set passes all three forms, then each rule is triggered once and the subclass and
 * resource message are checked.
 */
package com.oblera.android.smmx.login.exception

import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.model.UserExtraFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in, sign-up and recovery forms' rules, checked before any request is sent. */
@RunWith(RobolectricTestRunner::class)
class UserCredentialsValidatorTest {

    /**
     * One validator is reused by every check in a test.
     */
    private val validator = UserCredentialsValidator(ResourceProvider(RuntimeEnvironment.getApplication()))

    /**
     * Wraps the confirmation in UserExtraFields, the field that only sign-up reads.
     */
    private fun signUp(email: String, password: String, confirm: String) =
        validator.isInvalidSignUpUserCredentials(UserCredentials(email, password, UserExtraFields(confirm)))

    /**
     * Reads loginException straight after the check, while it still holds this call's failure.
     */
    private fun assertRefused(invalid: Boolean, type: Class<out LoginException>, message: String) {
        assertTrue(invalid)
        assertTrue(type.isInstance(validator.loginException))
        assertEquals(message, validator.loginException.message)
    }

    @Test
    fun validCredentialsPassEveryForm() {
        assertFalse(validator.isInvalidRecoverAccountUserCredentials(UserCredentials("ana@example.com")))
        assertFalse(validator.isInvalidSignInUserCredentials(UserCredentials("ana@example.com", "secreto")))
        assertFalse(signUp("ana@example.com", "secreto", "secreto"))
    }

    @Test
    fun eachRuleNamesItsFieldAndMessage() {
        assertRefused(validator.isInvalidRecoverAccountUserCredentials(UserCredentials(" ")),
            LoginException.Email::class.java, "Escribe tu correo")
        assertRefused(validator.isInvalidSignInUserCredentials(UserCredentials("ana@", "secreto")),
            LoginException.Email::class.java, "El correo no es válido")
        // An empty password gives the missing-password message.
        assertRefused(validator.isInvalidSignInUserCredentials(UserCredentials("ana@example.com", "")),
            LoginException.Password::class.java, "Escribe tu contraseña")
        // A four-character password fails a validity rule, while the seven-character one in the
        // valid case passes.
        assertRefused(validator.isInvalidSignInUserCredentials(UserCredentials("ana@example.com", "1234")),
            LoginException.Password::class.java, "La contraseña no es válida")
        assertRefused(signUp("ana@example.com", "secreto", ""),
            LoginException.ConfirmPassword::class.java, "Confirma tu contraseña")
        // Differs from the password by one trailing character.
        assertRefused(signUp("ana@example.com", "secreto", "secretos"),
            LoginException.ConfirmPassword::class.java, "Las contraseñas no coinciden")
    }
}
