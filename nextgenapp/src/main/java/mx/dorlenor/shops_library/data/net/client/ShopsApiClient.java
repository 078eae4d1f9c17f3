/*
 * Callback-based client for the shop endpoints, shared as one lazily created instance. Each public
 * method gets the Retrofit service from the base class and enqueues the call asynchronously. A 2xx
 * reply passes its body to the caller's callback. Any other status becomes a ShopsException
 * carrying the HTTP status message. Network or conversion errors are passed through unchanged.
 * Only the account lookup treats a 404 separately, reporting it as ShopNotFoundException.
 */
package mx.dorlenor.shops_library.data.net.client;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.shops_library.data.entity.MessageEntity;
import mx.dorlenor.shops_library.data.entity.ShopEntity;
import mx.dorlenor.shops_library.data.entity.ShopPackEntity;
import mx.dorlenor.shops_library.data.entity.ShopsResponse;
import mx.dorlenor.shops_library.data.exception.ShopNotFoundException;
import mx.dorlenor.shops_library.data.exception.ShopsException;
import mx.dorlenor.shops_library.data.net.model.ShopsQuery;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopsApiClient extends BaseApiClient<RetrofitShopsApiService> implements ShopsApiService {

    /**
     * Null until the first getInstance call, then reused by every later call.
     */
    private static ShopsApiClient shopsApiClient;

    private ShopsApiClient(BaseApiConfig apiConfig) {
        super(apiConfig);
    }

    /**
     * apiConfig is used only when the instance is first built. Later calls ignore it and return
     * the existing client.
     */
    public static ShopsApiClient getInstance(BaseApiConfig apiConfig) {
        if (shopsApiClient == null) {
            shopsApiClient = new ShopsApiClient(apiConfig);
        }
        // This runs on every call, not only on creation, so each getInstance call applies the
        // timeout again to the shared client.
        shopsApiClient.addTimeout(150000);
        return shopsApiClient;
    }

    @Override
    public void fetchShops(ShopsQuery query, RetrofitCallback<ShopsResponse> callback) {
        // A null query yields an empty map, so the list request goes out with no parameters.
        Map<String, String> requestQuery = getShopsQuery(query);

        getApiService().fetchShops(requestQuery).enqueue(new Callback<ShopsResponse>() {
            @Override
            public void onResponse(Call<ShopsResponse> call, Response<ShopsResponse> response) {
                // isSuccessful means a status from 200 to 299. The body is passed on as given and
                // may be null, as with a 204.
                if (response.isSuccessful()) {
                    callback.onResponse(response.body());
                } else {
                    // Non-2xx replies arrive here, not in onFailure, so they are turned into an
                    // exception. For example, a 500 reply yields a ShopsException whose message
                    // ends with the status text.
                    callback.onFailure(new ShopsException("you can't retrieve shops because " + response.message()));
                }
            }
            @Override
            public void onFailure(Call<ShopsResponse> call, Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void fetchShopById(String shopId, RetrofitCallback<ShopEntity> retrofitCallback) {
        getApiService().fetchShop(shopId).enqueue(new Callback<ShopEntity>() {
            @Override
            public void onResponse(Call<ShopEntity> call, Response<ShopEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new ShopsException("you can't retrieve shop by Id because " +
                            response.message()));
                }
            }

            @Override
            public void onFailure(Call<ShopEntity> call, Throwable throwable) {
                retrofitCallback.onFailure(throwable);
            }
        });
    }

    @Override
    public void fetchShopIdByAccountId(String accountId, RetrofitCallback<ShopPackEntity> retrofitCallback) {
        getApiService().fetchShopIdByAccountId(accountId).enqueue(new Callback<ShopPackEntity>() {
            @Override
            public void onResponse(Call<ShopPackEntity> call, Response<ShopPackEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    // A 404 becomes a ShopNotFoundException holding only the status message, so
                    // callers can catch it before the general ShopsException. For example, a 404
                    // goes here, while a 401 or 500 goes to the else branch.
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        retrofitCallback.onFailure(new ShopNotFoundException(response.message()));
                    } else {
                        retrofitCallback.onFailure(new ShopsException("you can't retrieve shop Id by account Id because " +
                                response.message()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ShopPackEntity> call, Throwable throwable) {
                retrofitCallback.onFailure(throwable);
            }
        });
    }

    @Override
    public void sendMessageShopOwner(String shopId, MessageEntity messageEntity, RetrofitCallback<Object> retrofitCallback) {
        getApiService().sendMessageToShopOwner(shopId, messageEntity).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The body type is Object, so whatever the converter builds from the reply is
                    // passed on with no fixed shape.
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new ShopsException("you can't send message to shop owner shop because your shop Id " +
                            response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable throwable) {
                retrofitCallback.onFailure(throwable);
            }
        });
    }

    private Map<String, String> getShopsQuery(ShopsQuery query) {
        return query != null ? query.toMap() : new HashMap<String, String>();
    }
}
