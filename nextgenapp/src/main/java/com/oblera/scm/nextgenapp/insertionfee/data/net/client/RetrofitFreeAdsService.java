/*
 * Declares the Retrofit HTTP mapping for fetching an account's free ads, with the account in the
 * path and the category in the query.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.client;

import com.oblera.scm.nextgenapp.insertionfee.data.entity.FreeAdsEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitFreeAdsService {

    /**
     * For example, accountId "42" and category 3 produce GET
     * private/accounts/42/free-ads?category=3, resolved against the base URL.
     */
    @GET(ClientConstants.Endpoints.FREE_ADS)
    Call<FreeAdsEntity> freeAdsByAccount(@Path(ClientConstants.Endpoints.Paramenters.ACCOUNT_ID) String accountId, @Query(ClientConstants.Endpoints.Paramenters.CATEGORY) int category);

}
