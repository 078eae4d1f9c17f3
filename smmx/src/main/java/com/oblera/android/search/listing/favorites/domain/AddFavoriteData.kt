/*
 * Carries added entries as Int values, unlike the String listIds used elsewhere.
 */
package com.oblera.android.search.listing.favorites.domain

data class AddFavoriteData(
    val added: List<Int>
)
