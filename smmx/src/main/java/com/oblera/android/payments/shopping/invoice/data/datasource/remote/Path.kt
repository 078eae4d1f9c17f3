/*
 * Names the path parameter that fills the endpoint's placeholder.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

object Path {

    const val ACCOUNT_ID = "account_id"
}
