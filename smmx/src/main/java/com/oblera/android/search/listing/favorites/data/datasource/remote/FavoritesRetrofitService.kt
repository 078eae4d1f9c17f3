/*
 * Retrofit interface for one user's favorites: each call takes a ready Authorization header and
 * the user uuid path value, and returns a Single with the parsed reply.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The path annotation is written out as retrofit2.http.Path because the bare name Path is already
 * used for USER_UUID.
 */
interface FavoritesRetrofitService {

    /**
     * All three calls share one path; the HTTP method picks the action.
     */
    @GET(EndPointApi.FAVORITES)
    fun fetchFavorites(
        @Header(value = "Authorization")
        authorization: String,
        @retrofit2.http.Path(Path.USER_UUID)
        userUuid: String
    ): Single<FavoritesResponse>

    @HTTP(method = "DELETE", path = EndPointApi.FAVORITES, hasBody = true)
    fun deleteFavorite(
        @Header(value = "Authorization")
        authorization: String,
        @retrofit2.http.Path(Path.USER_UUID)
        userUuid: String,
        @Body
        favoritesBodyRequest: FavoritesBodyRequest
    ): Single<DeleteFavoriteResponse>

    @POST(EndPointApi.FAVORITES)
    fun addFavorite(
        @Header(value = "Authorization")
        authorization: String,
        @retrofit2.http.Path(Path.USER_UUID)
        userUuid: String,
        @Body
        favoritesBodyRequest: FavoritesBodyRequest
    ): Single<AddFavoriteResponse>
}
