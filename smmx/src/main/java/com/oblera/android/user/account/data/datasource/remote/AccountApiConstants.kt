/*
 * Holds the relative URL paths, path placeholder name and query parameter names used by
 * AccountRetrofitService annotations. The {account_id} in the paths must match Path.ACCOUNT_ID.
 */
package com.oblera.android.user.account.data.datasource.remote

internal object AccountApiConstants {

    internal object EndPointApi {
        const val ACCOUNTS = "nga/api/v1.1/private/accounts/{account_id}"
        const val STATISTICS = "nga/api/v1.1/private/accounts/{account_id}/stats"
        /**
         * Unlike the others, this path has no account placeholder.
         */
        const val RESEND_EMAIL_VERIFICATION = "email-verification/generate"
    }

    internal object Path {
        const val ACCOUNT_ID = "account_id"
    }

    internal object Query {
        const val AD_COUNTS = "ad_counts"
        const val AD_EVENTS = "ad_events"
    }
}
