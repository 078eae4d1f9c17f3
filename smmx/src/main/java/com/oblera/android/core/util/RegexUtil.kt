/*
 * Holds precompiled patterns for validating form input: identifiers, zip codes, address numbers,
 * phones and email.
 */
package com.oblera.android.core.util

object RegexUtil {

    /**
     * Matches three or four capitals or Ñ, then six digits read as year, month 01–12 and day
     * 01–31, then a two- or three-character tail.
     */
    val RFC_REGEX = "^([A-Z\\u00D1]{3,4}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[A-Z\\u00D1|\\d]{2,3})$".toRegex()

    val ZIP_REGEX = "^[0-9]{5}$".toRegex()

    val EXTERIOR_NUMBER_REGEX = "^[A-Za-z0-9]{1,9}$".toRegex()

    val INTERIOR_NUMBER_REGEX = "^[A-Za-z0-9]{1,100}$".toRegex()

    val PHONE_REGEX = "^([-+]?([0-9]){8,19}|[0-9]{8,20})$".toRegex()

    val MOBILE_PHONE_REGEX = "^(([0-9]){10})$".toRegex()

    val EMAIL_REGEX = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+".toRegex()

}
