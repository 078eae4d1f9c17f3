/*
 * Placeholder names that must match the braces in the EndPointApi templates.
 */
package com.oblera.android.payments.shopping.pay.data

internal object Path {
    const val USER_UUID = "user_uuid"
    const val ORDER_ID = "order_id"
}
