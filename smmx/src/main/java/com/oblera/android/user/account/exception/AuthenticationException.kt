/*
 * Exception whose message defaults to a not-logged-in text when none is given.
 */
package com.oblera.android.user.account.exception

class AuthenticationException(override val message: String = "User not logged in" ): Exception(message)
