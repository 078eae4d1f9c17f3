/*
 * Gives shop listings one remote source over the ads and leads-balance Retrofit services. The
 * first page is requested with a query map built from account, category and page size. Later pages
 * are requested with only a nextPage token, such as the one a SearchResponse carries.
 */
package com.oblera.android.search.listing.shop.data.datasource.remote

import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService
import com.oblera.android.search.listing.data.AdListResponse
import com.oblera.android.search.listing.data.SearchResponse
import com.oblera.android.search.listing.shop.data.LeadsBalanceResponse
import io.reactivex.rxjava3.core.Single
import java.util.HashMap

class ShopAdsRemoteDataSource(private val adsRetrofitService: AdsRetrofitService,
                              private val leadsBalanceRetrofitService: LeadsBalanceRetrofitService) {
    fun fetchAdsByAccountId(accountId: String, category: Int): Single<SearchResponse> =
            adsRetrofitService.fetchAdsByAccountId(createShopAdsQueryMap(accountId, category))

    fun fetchMoreAdsByToken(nextPage: String): Single<SearchResponse> =
            adsRetrofitService.fetchMoreAdsByAccountId(nextPage)

    fun fetchLeadsBalance(authorizationTokenUuid: String, accountId: String): Single<LeadsBalanceResponse> =
            leadsBalanceRetrofitService.fetchBalance(authorizationTokenUuid, accountId)

    fun fetchShopAd(listId: String): Single<AdListResponse> =
            adsRetrofitService.fetchAd(listId)

    /**
     * Builds the first-page query: for account "42" and category 1000, the map holds
     * account_id=42, category=1000 and lim=18.
     */
    private fun createShopAdsQueryMap(accountId: String, category: Int): HashMap<String, Any> {
        val map: HashMap<String, Any> = hashMapOf()
        map[SHOP_ID_KEY] = accountId
        map[SHOP_CATEGORY_KEY] = category
        map[SHOP_LIMIT_KEY] = SHOP_ITEMS_PER_PAGE
        return map
    }

    companion object {
        private const val SHOP_ID_KEY = "account_id"
        private const val SHOP_CATEGORY_KEY = "category"
        private const val SHOP_LIMIT_KEY = "lim"
        /**
         * Sent as lim only on the first request; token-based follow-up calls add no limit here.
         */
        private const val SHOP_ITEMS_PER_PAGE = 18
    }
}
