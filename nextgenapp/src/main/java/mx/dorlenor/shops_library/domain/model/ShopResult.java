/*
 * Pairs one page of shops with the value that asks for the following page, both set and read as
 * given.
 */
package mx.dorlenor.shops_library.domain.model;

import java.util.List;

/**
 * A page of shops and the cursor of the next one.
 */
public class ShopResult {

    private List<Shop> shopList;
    /**
     * Null until set; this class makes no difference between a missing cursor and an empty one.
     */
    private String nextPage;

    public List<Shop> getShopList() {
        return shopList;
    }

    public void setShopList(List<Shop> shopList) {
        this.shopList = shopList;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
