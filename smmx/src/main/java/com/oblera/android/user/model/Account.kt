/*
 * Holds a user's account profile as an immutable value, with a companion factory that builds a
 * blank placeholder account whose strings are empty, flags false and ad counts zero.
 */
package com.oblera.android.user.model

import com.oblera.android.core.extension.empty

/**
 * Model class for user account.
 */
data class Account(
    val userName: String,
    val canPublish: Boolean,
    val email: String,
    val emailVerified: Boolean,
    val regionCode: String,
    val regionName: String,
    val municipalityCode: String,
    val municipalityName: String,
    val phone: String,
    val phoneHidden: Boolean,
    val professional: Boolean,
    val adsTotal: Int,
    val adsActive: Int
) {
    /**
     * empty() passes its arguments by position, so adding or reordering a constructor parameter
     * requires updating this list in the same order.
     */
    companion object {

        /**
         * Returns an [Account] initialized with default values.
         */
        fun empty() = Account(
            String.empty(),
            false,
            String.empty(),
            false,
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            false,
            false,
            0,
            0
        )
    }
}
