/*
 * Implements ShopsApi on top of a Retrofit service, which is either built from a base URL or
 * passed in. search, getShop and sendMessage each forward to a ShopsApiService method and wrap the
 * Retrofit Callback, so results reach the caller's ShopsApiCallback. On success the parsed model
 * is passed on (null for messages), and on failure the RetrofitError is passed on as the
 * Exception. search also records the latest search object and attaches it to its own result.
 */
package mx.dorlenor.android.shops.library;

import mx.dorlenor.android.shops.library.models.Shop;
import mx.dorlenor.android.shops.library.models.ShopDetails;
import mx.dorlenor.android.shops.library.models.ShopDetailsModel;
import mx.dorlenor.android.shops.library.models.ShopMessageModel;
import mx.dorlenor.android.shops.library.models.ShopSearchResultModel;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Class to handle Shops API requests.
 */
public class ShopsApiImpl implements ShopsApi{


    /**
     * Set by either constructor or by setBaseUrl; every request goes through it.
     */
    private ShopsApiService shopsApiService;
    /**
     * Holds the most recent search. The success callback uses the value captured at call time,
     * not this field when it fires.
     */
    private ShopSearchObject shopSearchObject;

    public ShopsApiImpl(String baseUrl) {
        setBaseUrl(baseUrl);
    }

    /**
     * Uses the given service as is; no RestAdapter is built.
     */
    public ShopsApiImpl(ShopsApiService shopsApiService){
        this.shopsApiService = shopsApiService;
    }

    /**
     * Replaces the service, so requests made after this call go to the new endpoint.
     */
    public void setBaseUrl(String baseUrl) {
        // Basic logging prints only the request line and response status, not bodies or headers.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build();

        this.shopsApiService = restAdapter.create(ShopsApiService.class);

    }

    @Override
    public void search(ShopSearchObject searchObject, final ShopsApiCallback<ShopSearchResult> callback) {
        // A null search falls back to a fresh ShopSearchObject, so the request still sends
        // limit=10.
        if (searchObject == null){
            this.shopSearchObject = new ShopSearchObject();
        }else{
            this.shopSearchObject = searchObject;
        }
        final ShopSearchObject sentSearchObject = this.shopSearchObject;
        shopsApiService.findShops(sentSearchObject.getQueryMap(), new Callback<ShopSearchResultModel>(){

            @Override
            public void success(ShopSearchResultModel shopSearchResultModel, Response response) {
                // Attaches the search object that was sent with this request, even if another
                // search started before this response arrived.
                shopSearchResultModel.searchObject = sentSearchObject;
                callback.onSuccess(shopSearchResultModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // RetrofitError is an exception, so it is handed over unchanged as the failure
                // reason.
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void cancelSearchRequest(){

    }

    @Override
    public void getShop(int id, final ShopsApiCallback<ShopDetails> callback) {
        shopsApiService.getShop(id, new Callback<ShopDetailsModel>(){

            @Override
            public void success(ShopDetailsModel shopDetailsModel, Response response) {
                callback.onSuccess(shopDetailsModel);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }


    @Override
    public void sendMessage(Shop shop, ShopMessageModel message, final ShopsApiCallback<Void> callback){
        // shop.getId() is unboxed to int for the path, so shop and its id must be non-null or a
        // NullPointerException is thrown before any request.
        shopsApiService.sendMessage(shop.getId(), message, new Callback<Object>(){

            @Override
            public void success(Object o, Response response) {
                // The response body is discarded; callers only learn that the POST succeeded.
                callback.onSuccess(null);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }
}
