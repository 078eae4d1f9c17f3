/*
 * Groups the string constants for the leads balance endpoint.
 */
package com.oblera.android.search.listing.shop.data

internal object LeadsBalanceApiConstants {

    object EndPointApi {
        const val ACCOUNT_ID = "accountId"
        /**
         * The {accountId} placeholder has the same text as ACCOUNT_ID.
         */
        const val LEADS_BALANCE = "leads-balance-api/v1/accounts/{accountId}/balance"
    }
}
