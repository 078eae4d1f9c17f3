/*
 * Relative endpoint paths for the trust token service and the profile listings.
 */
package com.oblera.android.user.trust.data.model

object EndPointApi {
    const val TRUST_AUTH = "trust-auth-service/v1/token"
    const val PROFILE_ADS = "listing/"
}
