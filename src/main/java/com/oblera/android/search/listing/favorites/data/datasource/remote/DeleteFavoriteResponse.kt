package com.oblera.android.search.listing.favorites.data.datasource.remote

import cg.c

/**
 * Envelope for the delete-favorite reply; the payload sits under "data".
 */
data class DeleteFavoriteResponse(
    @c("data")
    val data: DeleteFavoriteDataResponse
)
