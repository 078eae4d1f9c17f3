/*
 * Fetches the coin balance for the session's account; the account id is read once, at
 * construction.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.payments.data.entity.CoinsBalanceEntity;

import java.io.IOException;

import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitCoinsClient extends BaseApiClient<CoinsService> {

    private final String accountId;

    public RetrofitCoinsClient(@NonNull BaseApiConfig baseApiConfig) {
        super(baseApiConfig);

        accountId = baseApiConfig.getSession().getAccountId();
    }

    /**
     * Runs the call synchronously on the calling thread. A non-2xx response becomes a
     * CoinsServiceError carrying the error body, and network failures surface as IOException.
     */
    public CoinsBalanceEntity getCoinsBalance() throws IOException, CoinsServiceError {
        Call<CoinsBalanceEntity> call = getPrivateRequest().getApiService().getPointsBalance(accountId);
        Response<CoinsBalanceEntity> response = call.execute();
        if (!response.isSuccessful()) {
            throw new CoinsServiceError(response.errorBody().string());
        }
        return response.body();
    }
}
