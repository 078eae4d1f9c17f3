/*
 * A singleton Exception with no message or cause; every throw reuses this one instance.
 */
package com.oblera.android.smmx.trust.exception

object UserNotLoggedException : Exception()
