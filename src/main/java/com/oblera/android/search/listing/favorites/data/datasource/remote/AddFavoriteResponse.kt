package com.oblera.android.search.listing.favorites.data.datasource.remote

import cg.c

/**
 * Envelope for the add-favorite reply; the payload sits under "data".
 */
data class AddFavoriteResponse(
    @c("data")
    val data: AddFavoriteDataResponse
)
