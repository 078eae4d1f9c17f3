package com.oblera.android.search.listing.favorites.data.datasource.remote

import cg.c

/**
 * Ids the server reports as deleted, read from the "deleted" JSON key.
 */
data class DeleteFavoriteDataResponse(
    @c("deleted")
    val deleted: List<Int>
)
