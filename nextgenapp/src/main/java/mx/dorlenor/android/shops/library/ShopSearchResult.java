package mx.dorlenor.android.shops.library;

import mx.dorlenor.android.shops.library.models.Shop;

/**
 * One page of shop search results together with the search that produced it.
 */
public interface ShopSearchResult {
    /**
     * Returns the total number of shops available to query
     * @return number of shops
     */
    public int getTotalCount();

    /**
     * How many elements are in this chunk result
     * @return number of elements in this chunk result
     */
    public int getCount();

    /**
     * The shop located at the <tt>index</tt> position in this chunk
     * @param index Index of the shop within the query
     * @return Shop object
     */
    public Shop getIndex(int index);

    /**
     * If the chunk has no more elements
     * @return True if chunk is empty
     */
    public boolean isEmpty();

    /**
     * The search object for this chunk, carrying the next-page token needed to request the
     * following chunk.
     */
    public ShopSearchObject getSearchObject();


}
