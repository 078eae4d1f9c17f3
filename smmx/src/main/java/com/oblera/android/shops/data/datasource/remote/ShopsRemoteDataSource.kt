/*
 * Remote layer that passes each shop lookup straight to the Retrofit service and returns that
 * service's Single, adding no threading or error handling.
 */
package com.oblera.android.shops.data.datasource.remote

import com.oblera.android.shops.data.datasource.model.ShopResponse

import io.reactivex.rxjava3.core.Single

class ShopsRemoteDataSource(
    private val shopsRetrofitService: ShopsRetrofitService,
) {

    fun fetchShopByAccountId(accountId: String): Single<ShopResponse> =
        shopsRetrofitService.fetchShopByAccountId(accountId)

    fun fetchShopById(shopId: String): Single<ShopResponse> =
        shopsRetrofitService.fetchShopById(shopId)
}
