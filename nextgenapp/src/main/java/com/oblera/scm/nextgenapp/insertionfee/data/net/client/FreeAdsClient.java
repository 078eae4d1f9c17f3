/*
 * Runs the free-ads lookup for an account asynchronously through Retrofit and turns the outcome
 * into a single RetrofitCallback result. A call gets the Retrofit service for the given
 * authorization from the base client, queues the request, and then reports the body on success.
 * Non-2xx statuses and transport errors both go to onFailure.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.client;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.insertionfee.data.entity.FreeAdsEntity;

import mx.dorlenor.core_library.data.client.Authorization;
import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeAdsClient extends BaseApiClient<RetrofitFreeAdsService>
        implements FreeAdsService {

    public FreeAdsClient(@NonNull BaseApiConfig baseApiConfig) {
        super(baseApiConfig);
    }

    @Override
    public void freeAdsByAccount(Authorization authorization, String accountId, int category, final RetrofitCallback<FreeAdsEntity> callback) {

        // The Retrofit service instance comes from the base client for this authorization, so the
        // credentials are applied before the call is built.
        Call<FreeAdsEntity> call = getApiService(authorization).freeAdsByAccount(accountId, category);
        // enqueue returns at once, and exactly one of the two methods below runs later with the
        // result.
        call.enqueue(new Callback<FreeAdsEntity>() {
            @Override
            public void onResponse(Call<FreeAdsEntity> call, Response<FreeAdsEntity> response) {
                // A successful response body is forwarded to the callback; error statuses are
                // reported as failures.
                if (response.isSuccessful()) {
                    callback.onResponse(response.body());
                } else {
                    // Builds the message from the status code and the reason phrase. For example,
                    // a 404 gives "HTTP 404 Not Found".
                    callback.onFailure(new Exception("HTTP " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<FreeAdsEntity> call, Throwable t) {
                // Network and conversion errors are passed to the caller unchanged.
                callback.onFailure(t);
            }
        });
    }
}
