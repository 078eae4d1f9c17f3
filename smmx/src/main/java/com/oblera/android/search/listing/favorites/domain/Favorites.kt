/*
 * Wrapper placing a FavoritesData under a single data field.
 */
package com.oblera.android.search.listing.favorites.domain

data class Favorites(
    val data: FavoritesData
)
