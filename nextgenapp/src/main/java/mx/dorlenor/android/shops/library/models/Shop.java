/*
 * Read-only contract for the shop fields that list results and detailed shops share; ShopModel
 * implements it and ShopDetails extends it.
 */
package mx.dorlenor.android.shops.library.models;

import java.io.Serializable;

public interface Shop extends Serializable {
    // Common fields shared between shops
    public Integer getId();
    public String getName();
    public Integer getAdsCounter();
    public Integer getCategory();
    public Location getLocation();
    public MediaData getThumbnail();
    public MediaData getCover();
}
