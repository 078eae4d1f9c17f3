/*
 * Holds shared tracking constants: codes for company versus private ads, an ad-type letter map, a
 * region-level name map and search result flags. Both maps are filled once in the static
 * initializer when the class first loads.
 */
package com.oblera.scm.nextgenapp.tracking.main;

import android.util.SparseArray;

import java.util.HashMap;

public class GlobalConfig {

    // COMPANY AD XITI + API
    public static final String API_COMPANY_PARAM = "company_ad";
    /**
     * The API pair uses "1"/"0" while the IS_ pair uses "2"/"1", so "1" means company in one and
     * private in the other.
     */
    public static final String API_IS_COMPANY = "1";
    public static final String API_IS_PRIVATE = "0";
    public static final String IS_COMPANY = "2";
    public static final String IS_PRIVATE = "1";
    public static final String AD_TYPE_BUY_SELL = "type";
    public static final HashMap<String, String> AD_TYPE_MAP_TRANSLATIONS = new HashMap<>();
    public static final SparseArray<String> LEVEL_TO_REGION_LEVEL_MAP_TRANSLATIONS = new SparseArray<>();
    public static final String NO_CATEGORY_CODE = "";

    static {
        // Looked up by letter, e.g. get("s") gives "2"; any letter not listed gives null.
        AD_TYPE_MAP_TRANSLATIONS.put("a", "1");
        AD_TYPE_MAP_TRANSLATIONS.put("s", "2");
        AD_TYPE_MAP_TRANSLATIONS.put("k", "3");
        AD_TYPE_MAP_TRANSLATIONS.put("u", "4");
        AD_TYPE_MAP_TRANSLATIONS.put("h", "5");

        // Keyed by level 1 to 3; get(0) or get(4) returns null.
        LEVEL_TO_REGION_LEVEL_MAP_TRANSLATIONS.put(1, "state");
        LEVEL_TO_REGION_LEVEL_MAP_TRANSLATIONS.put(2, "region");
        LEVEL_TO_REGION_LEVEL_MAP_TRANSLATIONS.put(3, "zone");
    }

    // SEARCH XITI
    public static final String TRACKING_ZERO_RESULTS = "1";
    public static final String TRACKING_MORE_THAN_ZERO_RESULTS = "";

}
