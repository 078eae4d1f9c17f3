/*
 * Describes the account HTTP endpoints for Retrofit, which generates the implementation from these
 * annotations. Each method returns an unstarted Call that RetrofitAccountClient enqueues. @Path
 * arguments fill the braces in the path, @Query arguments become URL query parameters, and
 * trackPhone serializes its event object as the request body. The paths have no leading slash, so
 * they resolve against the base URL the Retrofit instance was built with.
 */
package com.oblera.scm.nextgenapp.account.data.net.client;

import com.oblera.scm.nextgenapp.account.data.entity.AccountEventTypeEntity;
import com.oblera.scm.nextgenapp.account.data.entity.AdListImageEntity;
import com.oblera.scm.nextgenapp.account.data.entity.GraphDataEntity;
import com.oblera.scm.nextgenapp.account.data.entity.MyAdsEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PopularAdsObjectEntity;
import com.oblera.scm.nextgenapp.account.data.entity.StatsEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service to access my ads and my stats
 */
public interface RetrofitAccountService {

    /**
     * Typed Call<String>, but the client checks only the status code and never reads this body.
     */
    @POST("public/ads/{list_id}/events")
    Call<String> trackPhone(@Path("list_id") String listId, @Body AccountEventTypeEntity eventType);

    @GET("private/accounts/{account_id}/stats")
    Call<StatsEntity> getStats(@Path("account_id") String accountId);

    @GET("private/accounts/{account_id}/popular_ads")
    Call<PopularAdsObjectEntity> getPopularAds(@Path("account_id") String accountId);

    @GET("private/accounts/{account_id}/ads/{ad_id}/stats")
    Call<GraphDataEntity> getGraphData(@Path("account_id") String accountId, @Path("ad_id") String adId);

    @GET("public/ads")
    Call<AdListImageEntity> getAdImageUrl(
            @Query("id") List<Long> ids,
            @Query("lim") Integer limit
    );

    @GET("private/accounts/{account_id}/ads")
    Call<MyAdsEntity> getMyAds(
            @Path("account_id") String accountId,
            @Query("lim") Integer limit,
            @Query("o") Integer offset,
            @Query("status") String status
    );

}
