/*
 * Three orderings with the server's ids: getId turns a constant into its id, and getType turns an
 * id back, falling back to DATE.
 */
package com.oblera.scm.nextgenapp.models.types;

/**
 * How a search result is ordered, as the server names it.
 */
public enum SearchResultSortingType {
    DATE("date"),
    PRICE("price"),
    PROXIMITY("proximity");

    public static final SearchResultSortingType DEFAULT_SORTING_TYPE = DATE;

    private final String id;

    SearchResultSortingType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * An unknown or missing name gives the default order.
     */
    public static SearchResultSortingType getType(String id) {
        for (SearchResultSortingType type : values()) {
            // The match is exact and case-sensitive: "price" gives PRICE, while "Price" or null
            // gives DATE.
            if (type.id.equals(id)) {
                return type;
            }
        }
        return DEFAULT_SORTING_TYPE;
    }
}
