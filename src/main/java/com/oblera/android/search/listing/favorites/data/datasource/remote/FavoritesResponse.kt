package com.oblera.android.search.listing.favorites.data.datasource.remote

import cg.c

data class FavoritesResponse(
    @c("data")
    val data: FavoritesDataResponse
) {
    companion object {
        /**
         * Builds the empty envelope from FavoritesDataResponse.getEmptyData.
         */
        fun getEmptyData() = FavoritesResponse(
            data = FavoritesDataResponse.getEmptyData()
        )
    }
}
