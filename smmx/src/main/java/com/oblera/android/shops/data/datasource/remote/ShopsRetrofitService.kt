/*
 * Retrofit interface in which each GET fills one path placeholder from its argument and emits the
 * shop response once as a Single.
 */
package com.oblera.android.shops.data.datasource.remote

import com.oblera.android.shops.data.datasource.model.ShopResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ShopsRetrofitService {

    @GET(AdsApiConstants.EndPointApi.SHOP_BY_ACCOUNT_ID)
    fun fetchShopByAccountId(@Path(AdsApiConstants.Path.ACCOUNT_ID) subaccountId: String): Single<ShopResponse>

    /**
     * The argument fills {id}, so it must be a shop id despite its name.
     */
    @GET(AdsApiConstants.EndPointApi.SHOP_BY_ID)
    fun fetchShopById(@Path(AdsApiConstants.Path.SHOP_ID) subaccountId: String): Single<ShopResponse>
}
