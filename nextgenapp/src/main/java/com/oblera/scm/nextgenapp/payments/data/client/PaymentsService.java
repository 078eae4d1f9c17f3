/*
 * Retrofit declarations for the public coin package list and for one account's coin transactions;
 * only the transactions call takes the account id.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

import com.oblera.scm.nextgenapp.payments.data.entity.CoinsPackagesEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.CoinsTransactionsEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PaymentsService {

    @GET("public/packages")
    Call<CoinsPackagesEntity> getCoinsPackages();

    @GET("private/accounts/{account_id}")
    Call<CoinsTransactionsEntity> getCoinsTransactions(@Path("account_id") String accountId);

}
