/*
 * Holds the default lim query value sent with premium highlight requests.
 */
package com.oblera.android.payments.products.premium.data.remote

object Value {
    const val LIMIT_VALUE = "100"
}
