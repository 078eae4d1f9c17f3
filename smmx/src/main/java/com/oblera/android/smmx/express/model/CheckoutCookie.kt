/*
 * Immutable account and session values that CheckoutWebViewModel builds from a Session.
 */
package com.oblera.android.smmx.express.model

data class CheckoutCookie(
    val accountId: String,
    val sessionHttp: String,
    val sessionId: String,
    val tokenType: String,
    val userName: String,
    val uuid: String
)
