/*
 * Carries deleted entries as Int values, unlike the String listIds used for storage.
 */
package com.oblera.android.search.listing.favorites.domain

data class DeleteFavoriteData(
    val deleted: List<Int>
)
