/*
 * Wraps PointsApiService to fetch an account's points balance and pass it to a
 * PaymentsApiCallback. Constructors build the service from a base URL, optionally over a given
 * OkHttpClient, or accept a ready one. The single request method relays either the result or the
 * RetrofitError to the callback.
 */
package mx.dorlenor.android.payments.library;

import com.squareup.okhttp.OkHttpClient;

import mx.dorlenor.android.payments.library.models.PointsBalance;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class PointsApiImp {
    private PointsApiService pointsApiService;

    public PointsApiImp(String baseURL){
        setBaseURL(baseURL);
    }

    public PointsApiImp(String baseURL, OkHttpClient okHttpClient){
        setBaseURL(baseURL, okHttpClient);
    }

    public PointsApiImp(PointsApiService pointsApiService) {
        this.pointsApiService = pointsApiService;
    }

    /**
     * Logs at FULL level, including headers and bodies. The OkHttpClient variant sets no log level
     * and so keeps Retrofit's default of none.
     */
    private void setBaseURL(String baseURL){
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseURL)
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();

        pointsApiService = restAdapter.create(PointsApiService.class);
    }

    private void setBaseURL(String baseURL, OkHttpClient okHttpClient){
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseURL)
                .setClient(new OkClient(okHttpClient))
                .build();

        pointsApiService = restAdapter.create(PointsApiService.class);
    }

    /**
     * Sends only the account id in the path, with no version segment or Authorization header.
     */
    public void getPointsBalance(String accountId, final PaymentsApiCallback<PointsBalance> callback){
        pointsApiService.getPointsBalance(accountId, new Callback<PointsBalance>() {
            @Override
            public void success(PointsBalance pointsBalance, Response response) {
                callback.onSuccess(pointsBalance);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }
}
