/*
 * Wrapper placing a DeleteFavoriteData under a single data field.
 */
package com.oblera.android.search.listing.favorites.domain

data class DeleteFavorite(
    val data: DeleteFavoriteData
)
