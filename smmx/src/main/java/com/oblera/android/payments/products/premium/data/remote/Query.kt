/*
 * Query parameter names used by the Retrofit service, so each key string is defined once.
 */
package com.oblera.android.payments.products.premium.data.remote

object Query {
    const val ID = "id"
    const val REGION = "region"
    const val CATEGORY = "category"
    const val LIMIT = "lim"
    const val MUNICIPALITY = "municipality"
    const val MUNICIPALITY_MULTI = "municipality_multi"
}
