/*
 * Points client that reads the current account's balance and lists the available point packages.
 * It follows the payments client's pattern: a static per-account instance from getInstance,
 * asynchronous Retrofit calls, and HTTP error codes wrapped in PointsException instead of
 * PaymentException. The balance call goes through getPrivateRequest() and needs the stored account
 * id, while the package list is public and takes none.
 */
package mx.dorlenor.android.payments.library.data.service.client;

import mx.dorlenor.android.payments.library.data.entity.PointsBalanceEntity;
import mx.dorlenor.android.payments.library.data.entity.PointsProductsResult;
import mx.dorlenor.android.payments.library.data.exception.PointsException;
import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation to perform operations with points.
 * <p/>
 * It provides the methods to perform HTTP requests to payments services and retrieve data
 * about Points Balance and get Products Packages.
 */
public class PointsApiClient extends BaseApiClient<RetrofitPointsApiService> implements PointsApiService {

    /**
     * Kept apart from the payments client's id. Only getInstance sets it, and getPointsBalance
     * reads it.
     */
    private static String accountId;
    private static PointsApiClient pointsApiClient;

    /**
     * Protected rather than private, so subclasses can build instances outside the getInstance
     * cache.
     */
    protected PointsApiClient(BaseApiConfig baseApiConfig) {
        super(baseApiConfig);
    }

    public static PointsApiClient getInstance(BaseApiConfig baseApiConfig) {
        // Same rebuild rule as the payments client: a null cache, a null stored id or a different
        // session account creates a new client.
        if (null == pointsApiClient || null == accountId || !accountId.equals(baseApiConfig.getSession().getAccountId())) {
            pointsApiClient = new PointsApiClient(baseApiConfig);
            accountId = baseApiConfig.getSession().getAccountId();
        }
        return pointsApiClient;
    }

    @Override
    public void getPointsBalance(final RetrofitCallback<PointsBalanceEntity> retrofitCallback) {
        final Call<PointsBalanceEntity> pointsBalanceCall = getPrivateRequest().getApiService()
                .getPointsBalance(accountId);

        pointsBalanceCall.enqueue(new Callback<PointsBalanceEntity>() {
            @Override
            public void onResponse(Call<PointsBalanceEntity> call, Response<PointsBalanceEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    // A 401 reply, for example, reaches the caller as PointsException(401); 2xx
                    // replies pass their body on, which may be null.
                    retrofitCallback.onFailure(new PointsException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<PointsBalanceEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getPointsPackages(final RetrofitCallback<PointsProductsResult> retrofitCallback) {
        // Public package list: it uses plain getApiService() and puts no account id in the path.
        final Call<PointsProductsResult> productsResultCall = getApiService()
                .getPointsProducts();

        productsResultCall.enqueue(new Callback<PointsProductsResult>() {
            @Override
            public void onResponse(Call<PointsProductsResult> call, Response<PointsProductsResult> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PointsException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<PointsProductsResult> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }


}
