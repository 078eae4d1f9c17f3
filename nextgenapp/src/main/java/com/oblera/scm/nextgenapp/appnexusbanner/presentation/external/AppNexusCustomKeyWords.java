/*
 * Declares string constants in key/value pairs: shared keys and fixed values at the top, then two
 * nested holders of keys and values for the BannerView and BannerNative cases. Most constants are
 * package-private, so only this package can read them; the few public ones are also reachable from
 * outside it.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.external;

public class AppNexusCustomKeyWords {
    /**
     * Page-type and ad-format keys here have no outer value; their values sit in the nested
     * classes, e.g. page type "object" in BannerView and "result" in BannerNative.
     */
    static final String CUSTOM_KEYWORD_COUNTRY_CODE_KEY = "aa-sch-country_code";
    static final String CUSTOM_KEYWORD_COUNTRY_CODE_VALUE = "mx";
    static final String CUSTOM_KEYWORD_PUBLISHER_KEY = "aa-sch-publisher";
    static final String CUSTOM_KEYWORD_PUBLISHER_VALUE = "mx-dorlenor";
    static final String CUSTOM_KEYWORD_PAGE_TYPE_KEY = "aa-sch-page_type";
    static final String CUSTOM_KEYWORD_INVENTORY_TYPE_KEY = "aa-sch-inventory_type";
    static final String CUSTOM_KEYWORD_INVENTORY_TYPE_VALUE = "classified";
    static final String CUSTOM_KEYWORD_ADFORMAT_KEY = "mx-sch-sm-adformat";
    static final String CUSTOM_KEYWORD_SUPPLY_TYPE_KEY = "aa-sch-supply_type";
    /**
     * Both supply-type values belong to the single CUSTOM_KEYWORD_SUPPLY_TYPE_KEY above.
     */
    static final String CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_PHONE = "app_phone_android";
    static final String CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_TABLET = "app_tablet_android";

    /**
     * The two ad-format values here are public, unlike the rest of this holder.
     */
    public static final class BannerView {

        public static final String CUSTOM_KEYWORD_ADFORMAT_BOXBANNER = "boxbanner";
        public static final String CUSTOM_KEYWORD_ADFORMAT_TOPBOARD = "topboard";
        /**
         * Pairs with the outer CUSTOM_KEYWORD_PAGE_TYPE_KEY.
         */
        static final String CUSTOM_KEYWORD_PAGE_TYPE_VALUE = "object";
        static final String CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY = "mx-sch-sm-category-master";
        static final String CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY = "mx-sch-sm-category-child";
        static final String CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY = "mx-sch-sm-estate-type";
        static final String CUSTOM_KEYWORD_SM_GEARBOX_KEY = "mx-sch-sm-gearbox";
        static final String CUSTOM_KEYWORD_SM_FUEL_TYPE_KEY = "mx-sch-sm-fuel-type";
        /**
         * A single price key, where BannerNative instead has a min/max pair.
         */
        static final String CUSTOM_KEYWORD_SM_PRICE_KEY = "mx-sch-sm-price";
        static final String CUSTOM_KEYWORD_SM_VEHICLE_BRAND_KEY = "mx-sch-sm-vehicle-brand";
        static final String CUSTOM_KEYWORD_SM_VEHICLE_MODEL_KEY = "mx-sch-sm-vehicle-model";
        static final String CUSTOM_KEYWORD_SM_COMPUTER_BRAND_KEY = "mx-sch-sm-computer-brand";
        static final String CUSTOM_KEYWORD_SM_PHONE_BRAND_KEY = "mx-sch-sm-phone-brand";
        static final String CUSTOM_KEYWORD_SM_MEXICAN_STATE_KEY = "mx-sch-sm-mexican-state";
        static final String CUSTOM_KEYWORD_SM_MEXICAN_MUNICIPALITY_KEY = "mx-sch-sm-mexican-municipality";

    }

    /**
     * Repeats several BannerView key strings as its own constants, so editing a string in one
     * holder leaves the other unchanged.
     */
    public static final class BannerNative {

        static final String CUSTOM_KEYWORD_SM_SEARCH_QUERY_KEY = "mx-sch-sm-search-query";
        static final String CUSTOM_KEYWORD_PAGE_TYPE_VALUE = "result";
        /**
         * Same strings as BannerView's child and master keys, declared in the reverse order.
         */
        static final String CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY = "mx-sch-sm-category-child";
        static final String CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY = "mx-sch-sm-category-master";
        /**
         * Holds the same estate-type key as BannerView's
         * CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY.
         */
        static final String CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY = "mx-sch-sm-estate-type";
        /**
         * Differs in name from BannerView's CUSTOM_KEYWORD_SM_GEARBOX_KEY, but the string is the
         * same.
         */
        static final String CUSTOM_KEYWORD_SM_GEAR_BOX_KEY = "mx-sch-sm-gearbox";
        /**
         * Range keys come in min/max pairs for mileage, year, surface, rooms and price.
         */
        static final String CUSTOM_KEYWORD_SM_MILEAGE_MIN_KEY = "mx-sch-sm-kmmin";
        static final String CUSTOM_KEYWORD_SM_MILEAGE_MAX_KEY = "mx-sch-sm-kmmax";
        static final String CUSTOM_KEYWORD_SM_YEAR_MIN_KEY = "mx-sch-sm-yearmin";
        static final String CUSTOM_KEYWORD_SM_YEAR_MAX_KEY = "mx-sch-sm-yearmax";
        static final String CUSTOM_KEYWORD_SM_SURFACE_MIN_KEY = "mx-sch-sm-surface-min";
        static final String CUSTOM_KEYWORD_SM_SURFACE_MAX_KEY = "mx-sch-sm-surface-max";
        static final String CUSTOM_KEYWORD_SM_FUEL_TYPE_KEY = "mx-sch-sm-fuel-type";
        static final String CUSTOM_KEYWORD_SM_MIN_ROOMS_KEY = "mx-sch-sm-min-rooms";
        static final String CUSTOM_KEYWORD_SM_MAX_ROOMS_KEY = "mx-sch-sm-max-rooms";
        static final String CUSTOM_KEYWORD_SM_PRICE_MIN_KEY = "mx-sch-sm-pricemin";
        static final String CUSTOM_KEYWORD_SM_PRICE_MAX_KEY = "mx-sch-sm-pricemax";
        static final String CUSTOM_KEYWORD_SM_VEHICLE_MODEL_KEY = "mx-sch-sm-vehicle-model";
        static final String CUSTOM_KEYWORD_SM_VEHICLE_BRAND_KEY = "mx-sch-sm-vehicle-brand";
        static final String CUSTOM_KEYWORD_SM_COMPUTER_BRAND_KEY = "mx-sch-sm-computer-brand";
        static final String CUSTOM_KEYWORD_SM_PHONE_BRAND_KEY = "mx-sch-sm-phone-brand";
        static final String CUSTOM_KEYWORD_SM_MEXICAN_STATE_KEY = "mx-sch-sm-mexican-state";
        static final String CUSTOM_KEYWORD_SM_MEXICAN_MUNICIPALITY_KEY = "mx-sch-sm-mexican-municipality";
        /**
         * Ad-format value paired with the outer CUSTOM_KEYWORD_ADFORMAT_KEY; unlike BannerView's
         * formats it is package-private.
         */
        static final String CUSTOM_KEYWORD_ADFORMAT_NATIVE = "native";
        /**
         * The only public constant in this holder, and the only key here without the "mx-sch-"
         * prefix.
         */
        public static final String CUSTOM_KEYWORD_SPONSORED_BY = "cb_sponsored_by";

    }

}
