/*
 * Retrofit interface describing the Shops HTTP endpoints. Every method returns void and delivers
 * the parsed body to its Callback. The QueryMap form of findShops appends each map entry as a
 * query parameter, which is how ShopSearchObject.getQueryMap reaches the server. getShop and
 * sendMessage put the shop id in the path, and sendMessage serializes ShopMessageModel as the POST
 * body.
 */
package mx.dorlenor.android.shops.library;

import java.util.Map;

import mx.dorlenor.android.shops.library.models.ShopDetailsModel;
import mx.dorlenor.android.shops.library.models.ShopMessageModel;
import mx.dorlenor.android.shops.library.models.ShopSearchResultModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface ShopsApiService {
    @GET("/v1/public/shops")
    public void findShops(@QueryMap Map<String, String> queryQueryParams,
                          Callback<ShopSearchResultModel> shopSearchCallback);

    @GET("/v1/public/shops")
    public void findShops(Callback<ShopSearchResultModel> shopSearchCallback);

    @GET("/v1/public/shops/{id}")
    public void getShop(@Path("id") int id,
                        Callback<ShopDetailsModel> shopDetailsCallback);

    @POST("/v1/public/shops/{id}/messages")
    public void sendMessage(@Path("id") int id,
                            @Body ShopMessageModel message,
                            Callback<Object> shopMessageCallback);

    /**
     * The response body is parsed as a bare Integer.
     */
    @GET("/v1/public/accounts/{accountId}/shop")
    public void getShopIdByAccountId(@Path("accountId") String accountId,
                                     Callback<Integer> callback);

    /**
     * Same endpoint as findShops, filtered by list_id; the reply is parsed as a search result
     * model.
     */
    @GET("/v1/public/shops")
    public void getShopIdByAdId(@Query("list_id") String adId,
                                Callback<ShopSearchResultModel> callback);
}
