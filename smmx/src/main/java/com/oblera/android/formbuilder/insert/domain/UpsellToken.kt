/*
 * Immutable pair of a token type and its integer balance.
 */
package com.oblera.android.formbuilder.insert.domain

data class UpsellToken(
    val type: String,
    val balance: Int
)
