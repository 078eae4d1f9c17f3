package mx.dorlenor.android.shops.library;

import mx.dorlenor.android.shops.library.models.Shop;
import mx.dorlenor.android.shops.library.models.ShopDetails;
import mx.dorlenor.android.shops.library.models.ShopMessageModel;

/**
 * Provides functions to interface with Shops API
 */
public interface ShopsApi {
    /**
     * Performs a search of shops based on the parameters sent
     * as a ShopSearchObject
     * @param searchObject
     * @param callback
     */
    public void search(ShopSearchObject searchObject, ShopsApiCallback<ShopSearchResult> callback);

    /**
     * Send a message to the shop specified on the <tt>shop</tt> parameter
     * @param shop Model of the shop
     * @param message Message being sent
     * @param callback Callback to check when the message has been sent
     */
    public void sendMessage(Shop shop, ShopMessageModel message, ShopsApiCallback<Void> callback);

    /**
     * Gets the details of a specific shop
     * @param shopId id of the shop
     * @param callback
     */
    public void getShop(int shopId, ShopsApiCallback<ShopDetails> callback);

    /**
     * Cancels the searchObject result call
     */
    public void cancelSearchRequest();
}
