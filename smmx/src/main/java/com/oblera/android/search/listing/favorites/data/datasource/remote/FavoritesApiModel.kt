/*
 * Converts favorites network responses into domain models, with each outer mapper passing its data
 * field to the nested one and copying lists across as they are, so favorites keep string ids while
 * add and delete results keep integer ids; the last function drops favorites matching locally
 * stored hidden ads.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.toStringIds
import com.oblera.android.search.listing.favorites.domain.AddFavorite
import com.oblera.android.search.listing.favorites.domain.AddFavoriteData
import com.oblera.android.search.listing.favorites.domain.DeleteFavorite
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteData
import com.oblera.android.search.listing.favorites.domain.Favorites
import com.oblera.android.search.listing.favorites.domain.FavoritesData

fun FavoritesResponse.toFavorites() =
    Favorites(
        data = data.toFavoritesData()
    )

fun FavoritesDataResponse.toFavoritesData() =
    FavoritesData(
        listIds = listIds,
        name = name
    )

fun DeleteFavoriteResponse.toDeleteFavorite() =
    DeleteFavorite(
        data = data.toDeleteFavoriteData()
    )

fun DeleteFavoriteDataResponse.toDeleteFavoriteData() =
    DeleteFavoriteData(
        deleted = deleted
    )

fun AddFavoriteResponse.toAddFavorite() =
    AddFavorite(
        data = data.toAddFavoriteData()
    )

fun AddFavoriteDataResponse.toAddFavoriteData() =
    AddFavoriteData(
        added = added
    )

/**
 * Keeps a favorite id only when it is absent from hiddenAdListIds.toStringIds(); for example, ids
 * ["1","2"] with toStringIds giving ["2"] leave ["1"].
 */
fun Favorites.filterHiddenAdListIds(hiddenAdListIds: List<HiddenAdEntity>) =
    data.listIds.filter { itFavorite -> !hiddenAdListIds.toStringIds().contains(itFavorite) }
