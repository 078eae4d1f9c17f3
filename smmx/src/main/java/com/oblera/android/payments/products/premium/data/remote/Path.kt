/*
 * Keys naming path placeholders; three of them appear in EndPointApi templates.
 */
package com.oblera.android.payments.products.premium.data.remote

object Path {
    const val USER_UUID = "user_uuid"
    const val ACCOUNT_ID = "account_id"
    const val AD_ID = "ad_id"
    const val CHANNEL = "channel"
}
