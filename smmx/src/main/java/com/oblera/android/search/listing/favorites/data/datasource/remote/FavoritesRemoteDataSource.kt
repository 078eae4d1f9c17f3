/*
 * Wraps the favorites Retrofit service for fetch, delete and add calls, and on each call turns the
 * access token into an authorization value through Base64Provider.createBasicAuth. Responses come
 * back as the service's RxJava Singles without change, and the mapping extensions turn them into
 * domain models.
 */
package com.oblera.android.search.listing.favorites.data.datasource.remote

import com.oblera.android.core.network.Base64Provider
import io.reactivex.rxjava3.core.Single

class FavoritesRemoteDataSource(
    private val favoritesRetrofitService: FavoritesRetrofitService,
    private val base64Provider: Base64Provider
) {

    fun fetchFavorites(accessToken: String, userUuid: String): Single<FavoritesResponse> {
        return favoritesRetrofitService.fetchFavorites(
            authorization = base64Provider.createBasicAuth(accessToken),
            userUuid = userUuid
        )
    }

    /**
     * Wraps ids in FavoritesBodyRequest, so they are sent under list_ids for removal.
     */
    fun deleteFavorite(
        accessToken: String,
        userUuid: String,
        ids: List<Int>
    ): Single<DeleteFavoriteResponse> {
        return favoritesRetrofitService.deleteFavorite(
            authorization = base64Provider.createBasicAuth(accessToken),
            userUuid = userUuid,
            FavoritesBodyRequest(ids)
        )
    }

    /**
     * Builds the same request as deleteFavorite but calls the service's add method.
     */
    fun addFavorite(
        accessToken: String,
        userUuid: String,
        ids: List<Int>
    ): Single<AddFavoriteResponse> {
        return favoritesRetrofitService.addFavorite(
            authorization = base64Provider.createBasicAuth(accessToken),
            userUuid = userUuid,
            FavoritesBodyRequest(ids)
        )
    }
}
