/*
 * Retrofit declaration for the coin balance endpoint, with the account id filled into the path;
 * RetrofitCoinsClient executes it.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

import com.oblera.scm.nextgenapp.payments.data.entity.CoinsBalanceEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

interface CoinsService {

    @GET("private/accounts/{account_id}/balance")
    Call<CoinsBalanceEntity> getPointsBalance(@Path("account_id") String accountId);

}
