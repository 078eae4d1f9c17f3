/*
 * Gson model for the ad ids reported as removed from favorites.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteDataResponse(
    @SerializedName("deleted")
    val deleted: List<Int>
)
