/*
 * Mutable search parameters that getQueryMap turns into the query map ShopsApiImpl.search sends.
 * Only non-null fields produce entries, except limit, which is always sent.
 */
package mx.dorlenor.android.shops.library;

import java.util.HashMap;
import java.util.Map;

import mx.dorlenor.android.shops.library.models.Location;

public class ShopSearchObject{
    public String nextPage = null;
    public Integer category = null;
    public Location location = null;
    public int limit = 10;
    public String search = null;

    /**
     * Map of the specific query for the search object
     * @return HashMap with the specific query
     */
    public Map<String, String> getQueryMap(){
        // Example: category 5 with every other field null gives {cat=5, limit=10}.
        Map<String, String> map = new HashMap<>();
        if (nextPage != null){
            map.put("next_page", nextPage);
        }
        if(category != null){
            map.put("cat", category.toString());
        }
        // Municipality is only sent when region is set, so a location holding only a municipality
        // adds neither key.
        if(location != null && location.region != null){
            map.put("reg", location.region.toString());
            if(location.municipality != null){
                map.put("mun", location.municipality.toString());
            }
        }
        map.put("limit", String.valueOf(limit));

        if(search != null){
            map.put("search", search.toString());
        }
        return map;
    }
}
