/*
 * Fetches the insertion-fee product list for one account through the base client's private request
 * path and passes the outcome asynchronously to a RetrofitCallback. Unlike the payments and points
 * clients, it keeps no static account id and has no getInstance. The caller passes accountId,
 * platform and category on every call, and instances are built directly from a config.
 */
package mx.dorlenor.android.payments.library.data.service.client;

import android.support.annotation.NonNull;

import mx.dorlenor.android.payments.library.data.entity.InsertionFeeProductResult;
import mx.dorlenor.android.payments.library.data.exception.PaymentException;
import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertionFeeProductsClient extends BaseApiClient<RetrofitInsertionFeeProductsService> implements InsertionFeeProductsService {

    public InsertionFeeProductsClient(@NonNull BaseApiConfig config) {
        super(config);
    }

    @Override
    public void insertionFeeProducts(String accountId, String platform, int category, final RetrofitCallback<InsertionFeeProductResult> retrofitCallback) {

        // Calls premiumProducts, which maps to the account products endpoint with platform and
        // category sent as query parameters.
        Call<InsertionFeeProductResult> insertionFeeProductResultCall = getPrivateRequest().getApiService().premiumProducts(accountId, platform, category);

        insertionFeeProductResultCall.enqueue(new Callback<InsertionFeeProductResult>() {
            @Override
            public void onResponse(Call<InsertionFeeProductResult> call, Response<InsertionFeeProductResult> response) {
                // isSuccessful covers 2xx codes, and the body is passed on unchecked, so an empty
                // success reaches the caller as null. A 403 reply, for example, becomes
                // PaymentException(403).
                if(response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<InsertionFeeProductResult> call, Throwable t) {
                // Transport and conversion failures are forwarded unchanged, so callers may get
                // any Throwable, not only PaymentException.
                retrofitCallback.onFailure(t);
            }
        });
    }
}
