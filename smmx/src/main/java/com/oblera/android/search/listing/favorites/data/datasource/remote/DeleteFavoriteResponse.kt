/*
 * Gson wrapper that places the deleted-ids payload under the data key.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteResponse(
    @SerializedName("data")
    val data: DeleteFavoriteDataResponse
)
