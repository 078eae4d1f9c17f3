/*
 * Gson wrapper that places the added-ids payload under the data key.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AddFavoriteResponse(
    @SerializedName("data")
    val data: AddFavoriteDataResponse
)
