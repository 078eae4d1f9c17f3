/*
 * Asynchronous contract for the shop requests. Each method returns void and reports either a
 * result or a throwable through the given RetrofitCallback. ShopsApiClient implements it on top of
 * Retrofit.
 */
package mx.dorlenor.shops_library.data.net.client;

import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.shops_library.data.entity.MessageEntity;
import mx.dorlenor.shops_library.data.entity.ShopEntity;
import mx.dorlenor.shops_library.data.entity.ShopPackEntity;
import mx.dorlenor.shops_library.data.entity.ShopsResponse;
import mx.dorlenor.shops_library.data.net.model.ShopsQuery;

public interface ShopsApiService {

    /**
     * ShopsApiClient accepts a null query and sends an empty query map.
     */
    void fetchShops(ShopsQuery query, RetrofitCallback<ShopsResponse> callback);

    void fetchShopById(String shopId, RetrofitCallback<ShopEntity> retrofitCallback);

    void fetchShopIdByAccountId(String accountId, RetrofitCallback<ShopPackEntity> retrofitCallback);

    void sendMessageShopOwner(String shopId, MessageEntity messageEntity, RetrofitCallback<Object> retrofitCallback);

}
