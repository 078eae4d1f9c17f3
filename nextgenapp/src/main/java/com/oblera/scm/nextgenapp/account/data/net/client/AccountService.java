/*
 * Declares the account operations as asynchronous, callback-based calls. Each method takes its
 * request parameters and a RetrofitCallback, which later receives either the parsed response or a
 * failure, so no method returns a value. RetrofitAccountClient implements it over HTTP.
 * trackPhone's callback is typed Object because it is handed a status code rather than a body.
 */
package com.oblera.scm.nextgenapp.account.data.net.client;

import com.oblera.scm.nextgenapp.account.data.entity.AdListImageEntity;
import com.oblera.scm.nextgenapp.account.data.entity.GraphDataEntity;
import com.oblera.scm.nextgenapp.account.data.entity.MyAdsEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PopularAdsObjectEntity;
import com.oblera.scm.nextgenapp.account.data.entity.StatsEntity;

import java.util.List;

import mx.dorlenor.core_library.data.client.RetrofitCallback;

/**
 * API service
 */
public interface AccountService {

    void trackPhone(String listId,
                    RetrofitCallback<Object> retrofitCallback);

    void getStats(String accountId,
                  RetrofitCallback<StatsEntity> retrofitCallback);

    void getPopularAds(String accountId,
                       RetrofitCallback<PopularAdsObjectEntity> retrofitCallback);

    void getGraphData(String accountId,
                      String adId,
                      RetrofitCallback<GraphDataEntity> callback);

    void getAdImageUrl(List<Long> ids,
                       Integer limit,
                       RetrofitCallback<AdListImageEntity> retrofitCallback);

    /**
     * limit and offset are sent as the lim and o query parameters, so paging follows whatever the
     * server does with them.
     */
    void getMyAds(String accountId,
                  Integer limit,
                  Integer offset,
                  String status,
                  RetrofitCallback<MyAdsEntity> retrofitCallback);
}
