/*
 * Retrofit declarations for the two points endpoints: one private and keyed by account, one
 * public.
 */
package mx.dorlenor.android.payments.library.data.service.client;

import mx.dorlenor.android.payments.library.data.entity.PointsBalanceEntity;
import mx.dorlenor.android.payments.library.data.entity.PointsProductsResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Interfaces for services exposed by the payments API used for points.
 */
interface RetrofitPointsApiService {

    /**
     * accountId fills {account_id}, so "42", for example, gives private/accounts/42/balance.
     */
    @GET("private/accounts/{account_id}/balance")
    Call<PointsBalanceEntity> getPointsBalance(@Path("account_id") String accountId);

    /**
     * Sends no account id, so the request is identical for every caller.
     */
    @GET("public/packages")
    Call<PointsProductsResult> getPointsProducts();

}
