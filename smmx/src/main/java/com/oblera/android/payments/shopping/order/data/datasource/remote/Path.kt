/*
 * Name of the URL placeholder. It must equal the text in braces in EndPointApi.CREATE_ORDER.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote

/**
 * Paths
 */
internal object Path {
    const val USER_UUID: String = "user_uuid"
}
