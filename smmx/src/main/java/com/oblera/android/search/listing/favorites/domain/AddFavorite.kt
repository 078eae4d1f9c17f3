/*
 * Wrapper placing an AddFavoriteData under a single data field.
 */
package com.oblera.android.search.listing.favorites.domain

data class AddFavorite(
    val data: AddFavoriteData
)
