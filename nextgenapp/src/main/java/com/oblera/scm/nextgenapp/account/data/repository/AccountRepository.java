/*
 * Implements AccountDataSource by forwarding every call to AccountService with an anonymous
 * RetrofitCallback that adapts the result for the caller's RepositoryCallback. On success, each
 * entity response except trackPhone's goes through the matching mapper singleton's reverseMap to
 * become a domain model before onResponse; trackPhone hands its Object on unchanged. Every failure
 * is forwarded as the same Throwable, with no wrapping or retry. Two static fields cache one
 * repository per service for getInstance, while the public constructor builds independent
 * instances that skip that cache.
 */
package com.oblera.scm.nextgenapp.account.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.oblera.scm.nextgenapp.account.data.entity.AdListImageEntity;
import com.oblera.scm.nextgenapp.account.data.entity.GraphDataEntity;
import com.oblera.scm.nextgenapp.account.data.entity.MyAdsEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PopularAdsObjectEntity;
import com.oblera.scm.nextgenapp.account.data.entity.StatsEntity;
import com.oblera.scm.nextgenapp.account.data.net.client.AccountService;
import com.oblera.scm.nextgenapp.account.data.repository.mapper.AdListImageEntityToAdListImageMapper;
import com.oblera.scm.nextgenapp.account.data.repository.mapper.GraphDataEntityToGraphDataMapper;
import com.oblera.scm.nextgenapp.account.data.repository.mapper.MyAdsEntityToMyAdsMapper;
import com.oblera.scm.nextgenapp.account.data.repository.mapper.PopularAdsObjectEntityToPopularAdsObjectMapper;
import com.oblera.scm.nextgenapp.account.data.repository.mapper.StatsEntityToStatsMapper;
import com.oblera.scm.nextgenapp.account.domain.model.AdListImage;
import com.oblera.scm.nextgenapp.account.domain.model.GraphData;
import com.oblera.scm.nextgenapp.account.domain.model.MyAds;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdsObject;
import com.oblera.scm.nextgenapp.account.domain.model.Stats;

import java.util.List;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public class AccountRepository implements AccountDataSource {


    /**
     * This service is per instance and every data method delegates to it, so instances built with
     * different services never share requests.
     */
    private final AccountService accountService;

    private static AccountRepository INSTANCE;

    /**
     * Holds the service that INSTANCE was built with, kept only so getInstance can tell whether a
     * different service was passed.
     */
    private static AccountService loginApiService;

    public AccountRepository(@NonNull AccountService accountService) {
        this.accountService = accountService;
    }


    /**
     * Services are compared by reference, not equals. Calling getInstance(a) twice returns the
     * same repository; getInstance(b) then replaces it, and a later getInstance(a) builds a third
     * repository rather than returning the first.
     */
    public static AccountRepository getInstance(@NonNull AccountService loginApiService) {
        if (INSTANCE == null || AccountRepository.loginApiService != loginApiService) {
            AccountRepository.loginApiService = loginApiService;
            INSTANCE = new AccountRepository(loginApiService);
        }

        return INSTANCE;
    }


    @Override
    public void trackPhone(String listId, final RepositoryCallback<Object> repositoryCallback) {
        // There is no mapper here: the service's Object result reaches the caller as it is.
        accountService.trackPhone(listId, new RetrofitCallback<Object>() {
            @Override
            public void onResponse(Object data) {
                repositoryCallback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    @Override
    public void getStats(String accountId, final RepositoryCallback<Stats> repositoryCallback) {

        accountService.getStats(accountId, new RetrofitCallback<StatsEntity>() {
            @Override
            public void onResponse(StatsEntity data) {
                //Mapper
                StatsEntityToStatsMapper statsEntityToStatsMapper = StatsEntityToStatsMapper.getInstance();
                Stats stats = statsEntityToStatsMapper.reverseMap(data);

                repositoryCallback.onResponse(stats);
            }

            @Override
            public void onFailure(Throwable throwable) {

                // The throwable is passed on unchanged, so callers see the service's own error.
                repositoryCallback.onFailure(throwable);
            }
        });

    }

    @Override
    public void getPopularAds(String accountId, final RepositoryCallback<PopularAdsObject> repositoryCallback) {
        accountService.getPopularAds(accountId, new RetrofitCallback<PopularAdsObjectEntity>() {
            @Override
            public void onResponse(PopularAdsObjectEntity data) {

                PopularAdsObjectEntityToPopularAdsObjectMapper popularAdsObjectEntityToPopularAdsObjectMapper = PopularAdsObjectEntityToPopularAdsObjectMapper.getInstance();
                PopularAdsObject popularAdsObject = popularAdsObjectEntityToPopularAdsObjectMapper.reverseMap(data);

                repositoryCallback.onResponse(popularAdsObject);

            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    @Override
    public void getGraphData(String accountId, String adId, final RepositoryCallback<GraphData> repositoryCallback) {
        accountService.getGraphData(accountId, adId, new RetrofitCallback<GraphDataEntity>() {
            @Override
            public void onResponse(GraphDataEntity data) {
                //Mapper
                GraphDataEntityToGraphDataMapper graphDataEntityToGraphDataMapper = GraphDataEntityToGraphDataMapper.getInstance();
                // This mapper's reverseMap reads getGroupedByDayEntity() without a null check, so
                // a response lacking it throws here inside onResponse. This code does not pass
                // that exception to repositoryCallback.onFailure.
                GraphData graphData = graphDataEntityToGraphDataMapper.reverseMap(data);

                repositoryCallback.onResponse(graphData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }


    @Override
    public void getAdImageUrl(List<Long> listIds, Integer limit, final RepositoryCallback<AdListImage> repositoryCallback) {
        accountService.getAdImageUrl(listIds, limit, new RetrofitCallback<AdListImageEntity>() {
            @Override
            public void onResponse(AdListImageEntity data) {
                //Mapper
                AdListImageEntityToAdListImageMapper adListImageEntityToAdListImageMapper = AdListImageEntityToAdListImageMapper.getInstance();
                // reverseMap copies each ad's published images in order. This mapper's getInstance
                // returns one shared object after its first call.
                AdListImage adListImage = adListImageEntityToAdListImageMapper.reverseMap(data);

                repositoryCallback.onResponse(adListImage);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    @Override
    public void getMyAds(String account_id, Integer limit, Integer offset, String status, final RepositoryCallback<MyAds> repositoryCallback) {
        // Arguments go to the service in the order the interface declares them; account_id here is
        // the interface's accountId.
        accountService.getMyAds(account_id, limit, offset, status, new RetrofitCallback<MyAdsEntity>() {
            @Override
            public void onResponse(MyAdsEntity data) {
                //Mapper
                MyAdsEntityToMyAdsMapper myAdsEntityToMyAdsMapper = MyAdsEntityToMyAdsMapper.getInstance();
                // Builds the PrivateAd list and the active, all and pending counters from the
                // entity; see MyAdsEntityToMyAdsMapper for which fields may be absent.
                MyAds myAds = myAdsEntityToMyAdsMapper.reverseMap(data);
                repositoryCallback.onResponse(myAds);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }


    @VisibleForTesting
    public void destroyInstance() {
        // Clears only INSTANCE, not loginApiService, so the next getInstance call sees a null
        // INSTANCE and builds a fresh repository even for the same service. Although this is an
        // instance method, it resets the shared static cache.
        INSTANCE = null;
    }
}
