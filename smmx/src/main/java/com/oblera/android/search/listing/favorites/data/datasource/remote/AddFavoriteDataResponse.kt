/*
 * Gson model for the ad ids reported as added to favorites.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AddFavoriteDataResponse(
    @SerializedName("added")
    val added: List<Int>
)
