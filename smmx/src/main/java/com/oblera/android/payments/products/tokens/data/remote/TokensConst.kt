/*
 * Substring marking free token types, which toListBalanceResponse filters out.
 */
package com.oblera.android.payments.products.tokens.data.remote

object TokensConst {
    const val TOKEN_FREE = "_free"
}
