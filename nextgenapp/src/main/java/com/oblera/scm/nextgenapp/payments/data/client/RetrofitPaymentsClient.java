/*
 * Fetches the public coin package list and the session account's coin transactions, running each
 * call synchronously.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.payments.data.entity.CoinsPackagesEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.CoinsTransactionsEntity;

import java.io.IOException;

import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitPaymentsClient extends BaseApiClient<PaymentsService> {

    private final String accountId;

    public RetrofitPaymentsClient(@NonNull BaseApiConfig baseApiConfig) {
        super(baseApiConfig);

        accountId = baseApiConfig.getSession().getAccountId();
    }

    /**
     * Both calls in this client go through getApiService() directly, not getPrivateRequest() as
     * the coins and NGA clients do; a non-2xx response becomes a PaymentsServiceError carrying the
     * error body.
     */
    public CoinsPackagesEntity getCoinsPackages() throws IOException, PaymentsServiceError {
        Call<CoinsPackagesEntity> call = getApiService().getCoinsPackages();
        Response<CoinsPackagesEntity> response = call.execute();
        if (!response.isSuccessful()) {
            throw new PaymentsServiceError(String.valueOf(response.errorBody().string()));
        }
        return response.body();
    }

    /**
     * The account id read at construction fills the path, and failures are handled as in
     * getCoinsPackages.
     */
    public CoinsTransactionsEntity getCoinsTransactions() throws IOException, PaymentsServiceError {
        Call<CoinsTransactionsEntity> call = getApiService().getCoinsTransactions(accountId);
        Response<CoinsTransactionsEntity> response = call.execute();
        if (!response.isSuccessful()) {
            throw new PaymentsServiceError(response.errorBody().string());
        }
        return response.body();
    }
}
