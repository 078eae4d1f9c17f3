/*
 * Relative URL templates for the two payment PUT calls; braces mark Retrofit path placeholders.
 */
package com.oblera.android.payments.shopping.pay.data

internal object EndPointApi {
    const val PREMIUM_PAY = "premium/v1/private/account/{user_uuid}/order/{order_id}"
    const val PAY_PENDING_ORDER = "premium/v1/private/account/{user_uuid}/google/order"
}
