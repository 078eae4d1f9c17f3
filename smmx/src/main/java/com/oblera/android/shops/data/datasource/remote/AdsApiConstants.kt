package com.oblera.android.shops.data.datasource.remote

object AdsApiConstants {

    /**
     * These names must match the placeholders in EndPointApi templates, or Retrofit rejects the
     * request.
     */
    object Path {
        const val ACCOUNT_ID = "accountId"
        const val SHOP_ID = "id"
    }

    object EndPointApi {
        // Shop lookup by account uses API v2, lookup by shop id still uses API v1.
        const val SHOP_BY_ACCOUNT_ID = "shops/api/v2/public/accounts/{accountId}/shop"
        /**
         * The v1 path binds {id}, filled from SHOP_ID.
         */
        const val SHOP_BY_ID = "shops/api/v1/public/shops/{id}"
    }

}
