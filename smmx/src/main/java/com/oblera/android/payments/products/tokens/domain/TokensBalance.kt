/*
 * Top-level tokens balance result, holding the non-null DataTokens wrapper.
 */
package com.oblera.android.payments.products.tokens.domain

data class TokensBalance(
    val data: DataTokens
)
