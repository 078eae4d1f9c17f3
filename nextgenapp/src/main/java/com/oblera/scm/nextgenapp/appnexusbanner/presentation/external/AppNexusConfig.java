/*
 * Holds constants for the AppNexus integration: two public member ids, category code prefixes and
 * filter parameter keys.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.external;

/**
 * Configuration for AppNexus.
 */
public class AppNexusConfig {

    /**
     * Public ids named for production and development; callers outside this file decide which one
     * applies.
     */
    public static final int MEMBER_ID_PRODUCTION = 3296;
    public static final int MEMBER_ID_DEVELOPMENT = 3397;

    /**
     * Each prefix is one character, matching the single character AppNexusBanner cuts from
     * categoryChildCode before comparing with equals; there is no prefix for "7".
     */
    static final class Categories {
        static final String CATEGORY_CODE_PREFIX_REAL_ESTATE = "1";
        static final String CATEGORY_CODE_PREFIX_VEHICLES = "2";
        static final String CATEGORY_CODE_PREFIX_HOME = "3";
        static final String CATEGORY_CODE_PREFIX_FREE_TIME = "4";
        static final String CATEGORY_CODE_PREFIX_ELECTRONIC = "5";
        static final String CATEGORY_CODE_PREFIX_JOBS_EDUCATION = "6";
        static final String CATEGORY_CODE_PREFIX_BUSINESS_SERVICES = "8";
        static final String CATEGORY_CODE_PREFIX_DEFAULT = "9";
    }

    /**
     * Package-private like Categories, so these keys are reachable only from the external package.
     */
    static final class FiltersKeys {
        static final String PARAM_KEY_REAL_STATE_TYPE = "estate_type";
        static final String PARAM_KEY_REAL_STATE_ROOMS = "rooms";
        static final String PARAM_KEY_REAL_STATE_SURFACE = "size";

        static final String PARAM_KEY_VEHICLE_BRAND = "vehicle_brand";
        static final String PARAM_KEY_VEHICLE_MODEL = "vehicle_model";
        static final String PARAM_KEY_VEHICLE_MILEAGE = "mileage";
        static final String PARAM_KEY_VEHICLE_FUEL = "fuel";
        static final String PARAM_KEY_VEHICLE_GEARBOX = "gearbox";
        static final String PARAM_KEY_VEHICLE_REGDATE = "regdate";

        static final String PARAM_KEY_ELECTRONIC_COMPUTER_BRAND = "computer_type";
        static final String PARAM_KEY_ELECTRONIC_PHONE_BRAND = "phone_brand";

        static final String PARAM_KEY_PRICE = "suborder";
    }
}
