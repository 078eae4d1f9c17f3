/*
 * Gson model of one page of shop search results, implementing ShopSearchResult over the list_shops
 * array.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

import mx.dorlenor.android.shops.library.ShopSearchObject;
import mx.dorlenor.android.shops.library.ShopSearchResult;

public class ShopSearchResultModel implements ShopSearchResult{

    @SerializedName("next_page")
    public String nextPage;

    @SerializedName("list_shops")
    public ShopModel[] shopList;

    @SerializedName("total_count")
    public Integer totalCount;

    public ShopSearchObject searchObject = new ShopSearchObject();

    /**
     * Unboxes totalCount, so a response without total_count throws NullPointerException here.
     */
    public int getTotalCount(){
        return totalCount;
    }

    public int getCount(){
        return shopList.length;
    }

    public Shop getIndex(int index){
        return shopList[index];
    }

    public boolean isEmpty(){
        return shopList.length == 0;
    }

    /**
     * Copies this page's next_page token into the attached search object before returning it, so
     * passing that object back to search asks for the following page.
     */
    public ShopSearchObject getSearchObject(){
        searchObject.nextPage = this.nextPage;
        return searchObject;
    }
}
