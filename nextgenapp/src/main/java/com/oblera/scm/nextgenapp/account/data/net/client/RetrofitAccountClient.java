/*
 * Implements AccountService on top of BaseApiClient. Each method takes a Call from
 * RetrofitAccountService, enqueues it asynchronously and adapts the outcome to the caller's
 * RetrofitCallback. A successful status passes the parsed body on, any other status becomes a
 * domain exception carrying code and reason, and transport errors are forwarded unchanged.
 * Requests to private paths first go through getPrivateRequest(), while trackPhone and
 * getAdImageUrl call getApiService() directly. getInstance caches one shared client per
 * BaseApiConfig.
 */
package com.oblera.scm.nextgenapp.account.data.net.client;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.account.data.entity.AccountEventTypeEntity;
import com.oblera.scm.nextgenapp.account.data.entity.AdListImageEntity;
import com.oblera.scm.nextgenapp.account.data.entity.GraphDataEntity;
import com.oblera.scm.nextgenapp.account.data.entity.MyAdsEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PopularAdsObjectEntity;
import com.oblera.scm.nextgenapp.account.data.entity.StatsEntity;
import com.oblera.scm.nextgenapp.account.data.exception.AdImageException;
import com.oblera.scm.nextgenapp.account.data.exception.GraphDataException;
import com.oblera.scm.nextgenapp.account.data.exception.MyAdsException;
import com.oblera.scm.nextgenapp.account.data.exception.PopularAdsException;
import com.oblera.scm.nextgenapp.account.data.exception.StatsException;
import com.oblera.scm.nextgenapp.account.data.exception.TrackPhoneException;

import java.net.HttpURLConnection;
import java.util.List;

import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 2 client implementation.
 */
public class RetrofitAccountClient extends BaseApiClient<RetrofitAccountService> implements AccountService {
    /**
     * Shared instance handed out by getInstance; it is replaced whenever a different config is
     * passed in.
     */
    private static RetrofitAccountClient retrofitAccountClient = null;
    /**
     * Config the cached instance was built with, compared by reference in getInstance.
     */
    private static BaseApiConfig baseApiConfig = null;
    /**
     * Request body of the latest trackPhone call, rebuilt on every call.
     */
    private AccountEventTypeEntity accountEventTypeEntity;

    /**
     * Event type that trackPhone sends in its request body.
     */
    public static final String PHONE_VIEW = "PHONE_VIEW";


    public RetrofitAccountClient(@NonNull BaseApiConfig baseApiConfig) {
        super(baseApiConfig);
    }

    /**
     * Compares configs with != rather than equals, so a new but equal config object still builds a
     * new client. For example, getInstance(a) twice returns one client, then getInstance(b) builds
     * another, and getInstance(a) after that builds a third.
     */
    public static RetrofitAccountClient getInstance(BaseApiConfig baseApiConfig) {
        if (retrofitAccountClient == null || RetrofitAccountClient.baseApiConfig != baseApiConfig) {
            // The config is stored before construction so the next call compares against it.
            RetrofitAccountClient.baseApiConfig = baseApiConfig;
            retrofitAccountClient = new RetrofitAccountClient(RetrofitAccountClient.baseApiConfig);
        }

        return retrofitAccountClient;
    }

    @Override
    public void trackPhone(String listId,
                           final RetrofitCallback<Object> retrofitCallback) {
        // The list id goes into the URL path; only the event type travels in the body.
        accountEventTypeEntity = new AccountEventTypeEntity();
        accountEventTypeEntity.setEvent_type(PHONE_VIEW);
        getApiService().trackPhone(listId, accountEventTypeEntity).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only 204 No Content counts as success, so a 200 is still reported as a
                // TrackPhoneException. The callback receives the status code (204) instead of a
                // body.
                if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_NO_CONTENT)
                    retrofitCallback.onResponse(response.code());
                else
                    retrofitCallback.onFailure(
                            new TrackPhoneException("TrackPhone " + response.code() + " " + response.message()));

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network and conversion errors reach the caller as the original Throwable,
                // unwrapped.
                retrofitCallback.onFailure(t);

            }
        });
    }

    @Override
    public void getStats(String accountId,
                         final RetrofitCallback<StatsEntity> retrofitCallback) {
        // This is a private account path, so the request is built through getPrivateRequest()
        // before the service call.
        getPrivateRequest().getApiService().getStats(accountId).enqueue(new Callback<StatsEntity>() {
            @Override
            public void onResponse(Call<StatsEntity> call, Response<StatsEntity> response) {
                // Any 2xx counts as success, and body() is forwarded as is, even when null.
                // Otherwise the message joins label, code and reason, as in "Stats 500 Internal
                // Server Error".
                if (response.isSuccessful())
                    retrofitCallback.onResponse(response.body());
                else
                    retrofitCallback.onFailure(
                            new StatsException("Stats " + response.code() + " " + response.message()));
            }

            @Override
            public void onFailure(Call<StatsEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getPopularAds(String accountId,
                              final RetrofitCallback<PopularAdsObjectEntity> retrofitCallback) {
        getPrivateRequest().getApiService().getPopularAds(accountId).enqueue(new Callback<PopularAdsObjectEntity>() {
            @Override
            public void onResponse(Call<PopularAdsObjectEntity> call, Response<PopularAdsObjectEntity> response) {
                if (response.isSuccessful())
                    retrofitCallback.onResponse(response.body());
                else
                    retrofitCallback.onFailure(
                            new PopularAdsException("Popular ads " + response.code() + " " + response.message()));
            }

            @Override
            public void onFailure(Call<PopularAdsObjectEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getGraphData(String accountId,
                             String adId,
                             final RetrofitCallback<GraphDataEntity> retrofitCallback) {
        getPrivateRequest().getApiService().getGraphData(accountId, adId).enqueue(new Callback<GraphDataEntity>() {
            @Override
            public void onResponse(Call<GraphDataEntity> call, Response<GraphDataEntity> response) {
                if (response.isSuccessful())
                    retrofitCallback.onResponse(response.body());
                else
                    retrofitCallback.onFailure(
                            new GraphDataException("Graph Data " + response.code() + " " + response.message()));
            }

            @Override
            public void onFailure(Call<GraphDataEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getAdImageUrl(List<Long> ids,
                              Integer limit,
                              final RetrofitCallback<AdListImageEntity> retrofitCallback) {
        // Public path, so getPrivateRequest() is not used. Retrofit expands the list into one id
        // parameter per element, so ids [5, 9] with limit 2 give ?id=5&id=9&lim=2.
        getApiService().getAdImageUrl(ids, limit).enqueue(new Callback<AdListImageEntity>() {
            @Override
            public void onResponse(Call<AdListImageEntity> call, Response<AdListImageEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(
                            new AdImageException("Ad Image Data" + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<AdListImageEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getMyAds(String accountId,
                         Integer limit,
                         Integer offset,
                         String status,
                         final RetrofitCallback<MyAdsEntity> retrofitCallback) {
        // Retrofit omits any query parameter whose argument is null, so passing a null status
        // sends no status filter at all.
        getPrivateRequest().getApiService().getMyAds(accountId, limit, offset, status).enqueue(new Callback<MyAdsEntity>() {
            @Override
            public void onResponse(Call<MyAdsEntity> call, Response<MyAdsEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(
                            new MyAdsException("My Ads Exception" + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<MyAdsEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }
}
