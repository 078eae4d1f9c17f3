/*
 * Placeholder names shared by the EndPointApi templates and the CoinsRetrofitService @Path
 * parameters.
 */
package com.oblera.android.payments.products.coins.data.remote

internal object Path {
    const val ACCOUNT_ID = "account_id"
    const val USER_UUID = "user_uuid"
}
