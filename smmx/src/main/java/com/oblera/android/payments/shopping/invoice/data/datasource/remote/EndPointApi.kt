/*
 * Holds the relative invoice endpoint path, with an account_id placeholder.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

object EndPointApi {

    const val INVOICE = "nga/api/v1.1/private/accounts/{account_id}/invoice"
}
