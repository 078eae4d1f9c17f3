package com.oblera.android.search.listing.favorites.data.datasource.remote

import cg.c

/**
 * Ids the server reports as added, read from the "added" JSON key.
 */
data class AddFavoriteDataResponse(
    @c("added")
    val added: List<Int>
)
