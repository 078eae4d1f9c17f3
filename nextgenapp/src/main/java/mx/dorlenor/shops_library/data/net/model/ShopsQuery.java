/*
 * Builds the query parameters for a shop list request. A caller starts with Builder.create(), sets
 * only the filters it needs, and calls build() to get an immutable-looking ShopsQuery. Calling
 * toMap() then turns that query into a name-to-value map using short wire keys, and it leaves out
 * every filter that was never set.
 */
package mx.dorlenor.shops_library.data.net.model;

import java.util.HashMap;
import java.util.Map;

public class ShopsQuery {
    /**
     * Wire keys often differ from the field names, for example category is sent as "cat", region
     * as "reg" and municipality as "mun".
     */
    private static final String LIST_ID = "list_id";
    private static final String LIMIT = "limit";
    private static final String NEXT_PAGE = "next_page";
    private static final String SEARCH = "search";
    private static final String CATEGORY = "cat";
    private static final String REGION = "reg";
    private static final String MUNICIPALITY = "mun";
    private static final String MODE = "mode";

    private String listId;
    private String limit;
    private String nextPage;
    private String search;

    private String category;
    private String region;
    private String municipality;
    private String mode;

    private ShopsQuery(String listId, String limit, String nextPage, String search, String category, String region, String municipality, String mode) {
        this.listId = listId;
        this.limit = limit;
        this.nextPage = nextPage;
        this.search = search;

        this.category = category;
        this.region = region;
        this.municipality = municipality;
        this.mode = mode;
    }

    /**
     * A new HashMap is built on each call, and only null values are skipped, so an empty string is
     * still sent. For example, withLimit("20").withRegion("5") yields {limit=20, reg=5}. The map's
     * iteration order is unspecified.
     */
    public Map<String, String> toMap() {
        Map<String, String> returnValues = new HashMap<>();

        if (listId != null) returnValues.put(LIST_ID, listId);
        if (limit != null) returnValues.put(LIMIT, limit);
        if (nextPage != null) returnValues.put(NEXT_PAGE, nextPage);
        if (search != null) returnValues.put(SEARCH, search);

        if (category != null) returnValues.put(CATEGORY, category);
        if (region != null) returnValues.put(REGION, region);
        if (municipality != null) returnValues.put(MUNICIPALITY, municipality);
        if (mode != null) returnValues.put(MODE,mode);

        return returnValues;
    }

    /**
     * All fields start out null, and each with-method overwrites the previous value and returns
     * the same builder so calls can be chained in any order.
     */
    public static class Builder {
        private String listId;
        private String limit;
        private String nextPage;
        private String search;

        private String category;
        private String region;
        private String municipality;
        private String mode;

        /**
         * The private constructor makes create() the only way for outside code to obtain a
         * builder.
         */
        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        public Builder withListID(String listId) {
            this.listId = listId;
            return this;
        }

        public Builder withLimit(String limit) {
            this.limit = limit;
            return this;
        }

        public Builder withNextPage(String nextPage) {
            this.nextPage = nextPage;
            return this;
        }

        public Builder withSearch(String search) {
            this.search = search;
            return this;
        }

        public Builder withCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder withMunicipality(String municipality) {
            this.municipality = municipality;
            return this;
        }

        public Builder withMode(String mode){
            this.mode = mode;
            return this;
        }

        /**
         * The current values are copied into a new ShopsQuery, so later with-calls on this builder
         * do not change queries that were already built.
         */
        public ShopsQuery build() {
            return new ShopsQuery(listId, limit, nextPage, search, category, region, municipality, mode);
        }
    }
}
