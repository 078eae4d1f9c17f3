/*
 * Holds the name that matches the placeholder in EndPointApi.FAVORITES.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

object Path {
    const val USER_UUID = "user_uuid"
}
