/*
 * Builds an HTTP Basic Authorization value: "Basic " followed by "email:password" in Base64
 * without line breaks. If either the email or the password is empty, it returns an empty string
 * instead.
 */
package com.oblera.android.user.login.data.datasource

import android.util.Base64

import com.oblera.android.core.network.AuthenticatorProvider

class LoginAuthenticator : AuthenticatorProvider {

    override fun createBasicAuth(email: String, password: String): String = if (email.isNotEmpty() && password.isNotEmpty()) {
        String.format("%s%s", "Basic ", Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP))
    } else {
        ""
    }
}
