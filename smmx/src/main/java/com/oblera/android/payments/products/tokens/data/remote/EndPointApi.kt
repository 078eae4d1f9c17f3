/*
 * Relative URL for the balance detail request; its braces hold the user_uuid placeholder.
 */
package com.oblera.android.payments.products.tokens.data.remote

object EndPointApi {
    const val TOKENS_BALANCE_DETAIL = "tokens/v1/public/balance/detail/{${Path.USER_UUID}}"
}
