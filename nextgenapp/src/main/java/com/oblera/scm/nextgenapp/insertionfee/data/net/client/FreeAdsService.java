/*
 * Declares the asynchronous free-ads lookup that callers use instead of the Retrofit interface.
 * FreeAdsClient implements it.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.client;

import com.oblera.scm.nextgenapp.insertionfee.data.entity.FreeAdsEntity;

import mx.dorlenor.core_library.data.client.Authorization;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public interface FreeAdsService {

    /**
     * Returns nothing; the entity or the error is delivered later through the callback.
     */
    void freeAdsByAccount(Authorization authorization, String accountId, int category, RetrofitCallback<FreeAdsEntity> callback);

}
