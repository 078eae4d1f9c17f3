/*
 * Gson request body that sends integer ad ids under the list_ids key.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class FavoritesBodyRequest(
    @SerializedName("list_ids")
    val listIds: List<Int>
)
