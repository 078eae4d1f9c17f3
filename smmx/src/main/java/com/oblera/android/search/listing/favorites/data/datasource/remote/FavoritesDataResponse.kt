/*
 * Gson model for a favorites list, holding its name and its ad ids as strings.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.google.gson.annotations.SerializedName
import com.oblera.android.core.extension.empty

data class FavoritesDataResponse(
    @SerializedName("list_ids")
    val listIds: List<String>,
    @SerializedName("name")
    val name: String
) {
    companion object {
        /**
         * Builds a value with no ids and a name from String.empty().
         */
        fun getEmptyData() = FavoritesDataResponse(
            listIds = emptyList(),
            name = String.empty()
        )
    }
}
