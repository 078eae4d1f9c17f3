/*
 * Query parameter names the similar-ads request sends for user id and limit.
 */
package com.oblera.android.search.listing.similar.data

internal object Query {

    const val USER_ID = "userid"
    const val SIMILAR_ADS_LIMIT = "limit"
}
