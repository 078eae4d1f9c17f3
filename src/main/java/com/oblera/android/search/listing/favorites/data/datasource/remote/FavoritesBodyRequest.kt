package com.oblera.android.search.listing.favorites.data.datasource.remote

import cg.c

/**
 * Request and replies use Int ids, but fetched list_ids are strings.
 */
data class FavoritesBodyRequest(
    @c("list_ids")
    val listIds: List<Int>
)
