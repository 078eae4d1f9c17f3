/*
 * Relative URL for creating an order. The {user_uuid} placeholder has the same text as
 * Path.USER_UUID.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote

/**
 * EndPoints
 */
internal object EndPointApi {
    const val CREATE_ORDER: String = "premium/v1/private/account/{user_uuid}/order"
}
