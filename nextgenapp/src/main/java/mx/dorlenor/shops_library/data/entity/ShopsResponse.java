/*
 * One page of the shop list, mapped by Gson: the shops, a total count and a next-page value.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopsResponse {

    @SerializedName("next_page")
    private String nextPage;

    @SerializedName("total_count")
    private Integer totalCount;

    /**
     * getShops and setShopEntities read and write this same list. It is null when "list_shops" is
     * absent.
     */
    @SerializedName("list_shops")
    private List<ShopEntity> shopEntities;

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getNextPage() {
        return nextPage;
    }

    public List<ShopEntity> getShops() {
        return shopEntities;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setShopEntities(List<ShopEntity> shopEntities) {
        this.shopEntities = shopEntities;
    }

}
