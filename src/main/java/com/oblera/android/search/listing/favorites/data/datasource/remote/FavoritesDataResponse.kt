package com.oblera.android.search.listing.favorites.data.datasource.remote

import cg.c
import com.oblera.android.core.extension.empty

data class FavoritesDataResponse(
    @c("list_ids")
    val listIds: List<String>,
    @c("name")
    val name: String
) {
    companion object {
        /**
         * Fallback with no ids and an empty name, for callers needing a value instead of an error.
         */
        fun getEmptyData() = FavoritesDataResponse(
            listIds = emptyList(),
            name = String.empty()
        )
    }
}
