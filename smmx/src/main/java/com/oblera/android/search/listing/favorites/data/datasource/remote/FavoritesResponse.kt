/*
 * Gson model of the fetch-favorites reply, with the payload under "data" and an empty fallback.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class FavoritesResponse(
    @SerializedName("data")
    val data: FavoritesDataResponse
) {
    /**
     * Each getEmptyData call builds a new instance instead of sharing one.
     */
    companion object {
        /**
         * Builds the empty envelope from FavoritesDataResponse.getEmptyData.
         */
        fun getEmptyData() = FavoritesResponse(
            data = FavoritesDataResponse.getEmptyData()
        )
    }
}
