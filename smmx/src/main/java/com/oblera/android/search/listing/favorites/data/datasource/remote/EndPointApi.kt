/*
 * Relative favorites endpoint path; the name of its user_uuid placeholder is in Path.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

object EndPointApi {
    const val FAVORITES = "/favorites/v1/private/accounts/{user_uuid}"
}
