/*
 * Sealed exceptions with one subclass per login form field, email, password and password
 * confirmation, each carrying a message.
 */
package com.oblera.android.smmx.login.exception

sealed class LoginException(message: String) : Exception(message) {
    class Email(message: String) : LoginException(message)
    class Password(message: String) : LoginException(message)
    class ConfirmPassword(message: String) : LoginException(message)
}
