/*
 * Relative endpoint templates. Each braced segment is built from a Path constant, so it matches
 * the name used in the service's @Path annotations.
 */
package com.oblera.android.payments.products.coins.data.remote

internal object EndPointApi {
    const val COINS = "credits/v1/private/accounts/{${Path.ACCOUNT_ID}}/balance"
    const val COINS_BALANCE = "credits/v1/private/accounts/{${Path.ACCOUNT_ID}}"
    const val COINS_PACKAGES = "premium/v1/private/account/{${Path.USER_UUID}}/product/channel/credits-packages"
}
