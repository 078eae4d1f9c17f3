/*
 * Jackson model of the tagging configuration: connection settings per environment, category
 * translation maps, and page and click definitions keyed by event key. The translate methods look
 * a category up in one named translation map and fall back to its "all" or "others" entry.
 */
package com.oblera.scm.nextgenapp.tracking.xiti.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.tracking.main.GlobalConfig;

import java.util.HashMap;

public class XitiConfig extends GlobalConfig {
    public static final String TRANSLATION_MAP_XITI_S2 = "xiti_s2";
    public static final String TRANSLATION_MAP_XITI_CATEGORY_LEVEL1 = "xiti_categories_level_1";
    public static final String TRANSLATION_MAP_XITI_CATEGORY_LEVEL2 = "xiti_categories_level_2";
    public static final String MATCH_DEFAULT = "others";
    public static final String MATCH_ALL = "all";
    public static final String PRODUCTION_MAP_NAME = "production";
    public static final String QA_MAP_NAME = "qa";

    @JsonProperty("atlibrary_configuration")
    public HashMap<String, XitiConnection> xitiConnectionMap;

    @JsonProperty("categories_map")
    public HashMap<String, HashMap<String, String>> categoriesMap;

    @JsonProperty("pages")
    public HashMap<String, XitiPage> pages;

    @JsonProperty("clicks")
    public HashMap<String, XitiClick> clicks;

    /**
     * Empty defaults keep lookups from failing when the JSON omits a section.
     */
    public XitiConfig() {
        this.xitiConnectionMap = new HashMap<>();
        this.categoriesMap = new HashMap<>();
        this.pages = new HashMap<>();
        this.clicks = new HashMap<>();
    }

    @JsonIgnore
    public String translateCategoryToCategoryLevel1(String l2) {
        return translateCategory(XitiConfig.TRANSLATION_MAP_XITI_CATEGORY_LEVEL1, l2);
    }

    @JsonIgnore
    public String translateCategoryToCategoryLevel2(String l3) {
        return translateCategory(XitiConfig.TRANSLATION_MAP_XITI_CATEGORY_LEVEL2, l3);
    }

    @JsonIgnore
    public String translateCategoryToXitiLevel2(String l2) {
        return translateCategory(XitiConfig.TRANSLATION_MAP_XITI_S2, l2);
    }

    @JsonIgnore
    private String translateCategory(String mapName, String key) {
        HashMap<String,String> paramMap = categoriesMap.get(mapName);
        String translatedParam = null;

        if (paramMap != null) {
            if ( key == null || key.equals("")) {
                translatedParam = paramMap.get(XitiConfig.MATCH_ALL);
            } else if (paramMap.containsKey(key)) {
                translatedParam = paramMap.get(key);
            } else {
                translatedParam = paramMap.get(XitiConfig.MATCH_DEFAULT);
            }
        }

        return translatedParam;
    }
}
