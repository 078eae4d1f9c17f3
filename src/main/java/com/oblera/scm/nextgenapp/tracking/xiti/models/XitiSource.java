/*
 * Describes one configured value: either a literal value or an origin naming where XitiTag reads
 * it from, with an optional field argument, a prefix, and a key for custom variables. Jackson sets
 * the origin through setOrigin, which maps the text onto the Origin enum. The static helpers
 * compute the origins that need the event message together with the config, such as the category
 * translations and the region code.
 */
package com.oblera.scm.nextgenapp.tracking.xiti.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.tracking.main.providers.MainTagProvider;
import com.oblera.scm.nextgenapp.tracking.xiti.XitiTag;

public class XitiSource {

    public enum Origin {
        xiti_s2, xiti_category_level_1, xiti_category_level_2, category_level_1, category_level_2,
        category, search_term, private_company, get_region, zero_result_search, page_number,
        ad_id, type_buy_sell, ad_title, error, static_page, unknown
    }

    @JsonProperty("key")
    public String key;

    @JsonProperty("value")
    public String value;

    @JsonIgnore
    public Origin origin;

    @JsonProperty("field")
    public String field;

    @JsonIgnore
    private String rawOrigin;

    @JsonProperty("prefix")
    public String prefix;

    /**
     * Text that matches no constant becomes unknown instead of failing the parse. The original
     * text stays in rawOrigin, and getRawOrigin returns "" when none was read.
     */
    @JsonProperty("origin")
    public void setOrigin(String origin) {
        this.rawOrigin = origin;
        try {
            this.origin = Origin.valueOf(this.rawOrigin);
        } catch (IllegalArgumentException ex) {
            this.origin = Origin.unknown;
        }
    }

    @JsonProperty("origin")
    public String  getOrigin() {
        return this.origin.name();
    }

    @JsonIgnore
    public String getRawOrigin() {
        return this.rawOrigin == null ? "" : this.rawOrigin;
    }

    /**
     * Defaults prefix to empty, so a source without one passes its provider result through
     * unchanged.
     */
    public XitiSource() {
        this.prefix = "";
    }

    @Override
    @JsonIgnore
    public String toString() {
        return "XitiSource - Origin: " + this.origin + ". Value: " + this.value + ". Key: " + key;
    }

    /**
     * Maps a single-valued parameter: "0" gives "1" and "1" gives "2". A null parameter, more or
     * fewer than one value, or any other value gives "".
     */
    protected static String translatePrivateCompany(ParameterValue privateCompany) {
        String value = "";
        if (privateCompany != null) {
            if (privateCompany.toParameter().size() == 1) {
                if ("0".equals(privateCompany.toParameter().get(0))) {
                    value = "1";
                } else if ("1".equals(privateCompany.toParameter().get(0))) {
                    value = "2";
                }
            }
        }
        return value;
    }

    /**
     * Applies the same mapping to a flag: true gives "2" and false gives "1".
     */
    protected static String translatePrivateCompany(boolean privateCompany) {
        return privateCompany ? "2" : "1";
    }

    /**
     * Takes the region from the search parameters first, then the ad, then the ad in the insert
     * request. It returns the code of the node that findLevel finds for level; a null level, or no
     * region or node, gives "".
     */
    public static String getRegionLevel(XitiTag xitiTag, String level) {
        String regionLevel = "";
        if (level != null) {
            RegionPathApiModel regionPathApiModel = null;
            if (xitiTag.eventMessage.getSearchParametersContainer() != null) {
                regionPathApiModel = xitiTag.eventMessage.getSearchParametersContainer().getRegion();
            } else if (xitiTag.eventMessage.getAd() != null) {
                regionPathApiModel = xitiTag.eventMessage.getAd().getRegion();
            } else if (xitiTag.eventMessage.getInsertAdRequest() != null && xitiTag.eventMessage.getInsertAdRequest().ad != null) {
                regionPathApiModel = xitiTag.eventMessage.getInsertAdRequest().ad.region;
            }
            if (regionPathApiModel != null) {
                RegionNode regionNode = regionPathApiModel.findLevel(level);
                if (regionNode != null) {
                    regionLevel = regionNode.code;
                }
            }
        }
        return regionLevel;
    }

    /**
     * This helper and the level1 helper below translate the event's first-level category through a
     * config map; the level2 helper uses the second-level category instead. Unmatched keys and
     * missing maps follow translateCategory's fallbacks, which can return null.
     */
    public static String getXitiS2(XitiTag xitiTag, XitiConfig xitiConfig) {
        String topCategoryD2 = MainTagProvider.calculateFirstLevel(xitiTag.eventMessage);
        return xitiConfig.translateCategoryToXitiLevel2(topCategoryD2);

    }

    public static String getXitiCategoryLevel1(XitiTag xitiTag, XitiConfig xitiConfig) {
        String topCategoryD2 = MainTagProvider.calculateFirstLevel(xitiTag.eventMessage);
        return xitiConfig.translateCategoryToCategoryLevel1(topCategoryD2);
    }

    public static String getXitiCategoryLevel2(XitiTag xitiTag, XitiConfig xitiConfig) {
        String topCategoryD3 = MainTagProvider.calculateSecondLevel(xitiTag.eventMessage);
        return xitiConfig.translateCategoryToCategoryLevel2(topCategoryD3);
    }
}
