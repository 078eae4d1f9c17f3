/*
 * Sign-in authentication failures; SignInExceptionHandler creates AccountVerificationRequired and
 * Unknown from the error code of a 401 response.
 */
package com.oblera.android.smmx.login.exception

sealed class LoginAuthenticationException(message: String) : Exception(message) {
    class AlreadyExists(message: String) : LoginAuthenticationException(message)
    class AccountVerificationRequired(message: String) : LoginAuthenticationException(message)
    class Unknown(message: String) : LoginAuthenticationException(message)

}
