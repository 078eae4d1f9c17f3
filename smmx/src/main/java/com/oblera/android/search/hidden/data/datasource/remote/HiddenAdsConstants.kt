/*
 * Holds the path and query names for the hidden-ads endpoints; Retrofit fills each endpoint's
 * {user_uuid} segment from a @Path argument.
 */
package com.oblera.android.search.hidden.data.datasource.remote

object HiddenAdsConstants {

    object Path {
        const val USER_UUID = "user_uuid"
    }

    object Query {
        const val LIST_ID = "list_id"
    }

    object EndPointApi {
        /**
         * Fetch uses the account path; hiding omits it.
         */
        const val GET_HIDDEN_ADS = "user-ad-blacklist/v1/private/account/{${Path.USER_UUID}}"
        const val HIDE_ADS = "user-ad-blacklist/v1/private/{${Path.USER_UUID}}"
    }

}
