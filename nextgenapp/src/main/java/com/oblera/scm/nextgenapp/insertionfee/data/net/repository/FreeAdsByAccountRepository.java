/*
 * Fetches an account's free ads through FreeAdsClient and converts the network entity into the
 * domain model before notifying the caller. Data flows from the client's RetrofitCallback through
 * FreeAdsMapper.reverseMap into the RepositoryCallback. Failures skip mapping and are forwarded as
 * they are.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.repository;

import com.oblera.scm.nextgenapp.common.net.BasicAuthorization;
import com.oblera.scm.nextgenapp.insertionfee.data.entity.FreeAdsEntity;
import com.oblera.scm.nextgenapp.insertionfee.data.net.client.FreeAdsClient;
import com.oblera.scm.nextgenapp.insertionfee.data.net.repository.mapper.FreeAdsMapper;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.FreeAds;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public class FreeAdsByAccountRepository implements FreeAdsDataSource {

    private FreeAdsClient freeAdsClient;

    public FreeAdsByAccountRepository(FreeAdsClient freeAdsClient) {
        this.freeAdsClient = freeAdsClient;
    }

    @Override
    public void getFreeAdsByAccount(String accountId, final int category, final RepositoryCallback<FreeAds> callback) {
        // A new BasicAuthorization is created for every request, so no authorization state is kept
        // between calls.
        freeAdsClient.freeAdsByAccount(new BasicAuthorization(), accountId, category, new RetrofitCallback<FreeAdsEntity>() {
            @Override
            public void onResponse(FreeAdsEntity freeAdsEntity) {
                // A fresh mapper is built per response. Mapping runs on whatever thread delivers
                // the client callback.
                FreeAdsMapper freeAdMapper = new FreeAdsMapper();
                callback.onResponse(freeAdMapper.reverseMap(freeAdsEntity));
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Errors reach the caller without any mapping or wrapping.
                callback.onFailure(throwable);
            }
        });
    }
}
