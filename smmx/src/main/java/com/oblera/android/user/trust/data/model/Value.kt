/*
 * Holds a shared constant limit of 20 for profile ads.
 */
package com.oblera.android.user.trust.data.model

object Value {
    const val LIMIT_OF_PROFILE_ADS = 20
}
