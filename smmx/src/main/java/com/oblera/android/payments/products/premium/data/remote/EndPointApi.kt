/*
 * Relative endpoint path templates whose brace placeholders use the same key strings as the
 * constants in Path.
 */
package com.oblera.android.payments.products.premium.data.remote

object EndPointApi {
    const val PAYMENT_METHOD_API = "premium/v1/private/account/{user_uuid}/payment/method"
    const val TOKEN_PACKAGES = "premium/v1/private/account/{user_uuid}/product/channel/tokens-packages"
    /**
     * The only template with no user placeholder, and it sits under a public route.
     */
    const val PREMIUM_HIGHLIGHT_ADS = "highlights/v1/public/highlights/premium"
    const val PREMIUM_PRODUCT_STATS = "premium-product-search/accounts/{user_uuid}/ups"
    const val PREMIUM_PRODUCTS = "premium/v1/private/account/{user_uuid}/product/multiple"
    /**
     * Needs three placeholders filled: user, ad and channel.
     */
    const val PREMIUM_PRODUCTS_BY_CHANNEL =
        "premium/v1/private/account/{user_uuid}/product/{ad_id}/channel/{channel}"
}
