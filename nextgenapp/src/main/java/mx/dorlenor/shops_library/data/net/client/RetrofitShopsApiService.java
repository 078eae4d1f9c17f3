/*
 * Retrofit interface that describes the four shop HTTP calls. ShopsApiClient gets an
 * implementation through its base class and wraps each returned Call. Because the interface is
 * package-private, only code in this package can use it.
 */
package mx.dorlenor.shops_library.data.net.client;

import java.util.Map;

import mx.dorlenor.shops_library.data.entity.MessageEntity;
import mx.dorlenor.shops_library.data.entity.ShopEntity;
import mx.dorlenor.shops_library.data.entity.ShopPackEntity;
import mx.dorlenor.shops_library.data.entity.ShopsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

interface RetrofitShopsApiService {

    @GET("v1/public/shops/{id}")
    Call<ShopEntity> fetchShop(@Path("id") String id);

    @GET("v2/public/accounts/{accountId}/shop")
    Call<ShopPackEntity> fetchShopIdByAccountId(@Path("accountId") String accountId);

    /**
     * Each map entry becomes one query parameter, and an empty map sends none.
     */
    @GET("v1/public/shops")
    Call<ShopsResponse> fetchShops(@QueryMap Map<String, String> query);

    @POST("v1/public/shops/{id}/messages")
    Call<Object> sendMessageToShopOwner(@Path("id") String id, @Body MessageEntity messageEntity);

}
