/*
 * Holds two compile-time string constants for the trust package.
 */
package com.oblera.android.user.trust

object TrustConstants {
    const val ID_PREFIX = "sdrn:segundamanomx"

    const val USER_ID = ":user:"
}
