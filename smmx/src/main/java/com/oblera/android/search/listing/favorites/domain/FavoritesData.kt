/*
 * Pairs a list of String listIds with a name.
 */
package com.oblera.android.search.listing.favorites.domain

data class FavoritesData(
    val listIds: List<String>,
    val name: String
)
