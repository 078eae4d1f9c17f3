/*
 * Builds the banner settings for one ad as a two-level map: getConfiguration puts an
 * inventory-code map under one key and a targeting-keyword map under another. Both helpers read
 * the same stored AdEntity and use the same rule that the category child code needs at least two
 * characters before its first character is used as the category prefix. The inventory map always
 * holds a phone code and a tablet code. The keyword map holds fixed settings, a device-dependent
 * supply type, ad details with region codes shifted by 100, the category codes and extra
 * attributes for a few categories. Each call builds new maps from the ad's current field values.
 */
package com.oblera.scm.nextgenapp.addetailbanner.presentation.external;

import com.oblera.scm.nextgenapp.addetailbanner.data.entity.AdEntity;
import com.oblera.scm.nextgenapp.addetailbanner.data.entity.BannerEntity;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.HashMap;

/**
 * Builds the banner configuration for one ad from its category, price, region and
 * category-specific attributes.
 */
public class AppNexusBanner implements BannerEntity {
    /**
     * Outer keys of the map returned by getConfiguration; each one names one inner map.
     */
    private static final String CONFIG_CUSTOM_KEYWORDS_KEY = "custom_keywords";
    private static final String CONFIG_INVENTORY_CODES_KEY = "inventory_codes";
    /**
     * Inner keys of the inventory-code map. getInventoryCode puts both on every call, so that
     * inner map always has exactly two entries.
     */
    private static final String CONFIG_INVENTORY_CODE_PHONE_KEY = "inventory_code_phone";
    private static final String CONFIG_INVENTORY_CODE_TABLET_KEY = "inventory_code_tablet";

    /**
     * Single-character strings that are compared with the first character of categoryChildCode.
     * They are compile-time constants, which lets the switch in getInventoryCode use them as case
     * labels.
     */
    private static final String CATEGORY_CODE_PREFIX_REAL_ESTATE = "1";
    private static final String CATEGORY_CODE_PREFIX_VEHICLES = "2";
    private static final String CATEGORY_CODE_PREFIX_HOME = "3";
    private static final String CATEGORY_CODE_PREFIX_FREE_TIME = "4";
    private static final String CATEGORY_CODE_PREFIX_ELECTRONIC = "5";
    private static final String CATEGORY_CODE_PREFIX_JOBS_EDUCATION = "6";
    private static final String CATEGORY_CODE_PREFIX_BUSINESS_SERVICES = "8";

    /**
     * One phone inventory code for each listed prefix, plus a default used when the child code is
     * null, shorter than two characters, or starts with an unlisted prefix.
     */
    private static final String INVENTORY_CODE_PHONE_REAL_ESTATE = "mx-dorlenor-apa-object_inmuebles_boxbanner";
    private static final String INVENTORY_CODE_PHONE_VEHICLES = "mx-dorlenor-apa-object_vehiculos_boxbanner";
    private static final String INVENTORY_CODE_PHONE_HOME = "mx-dorlenor-apa-object_tu-hogar_boxbanner";
    private static final String INVENTORY_CODE_PHONE_FREE_TIME = "mx-dorlenor-apa-object_tiempo-libre_boxbanner";
    private static final String INVENTORY_CODE_PHONE_ELECTRONIC =
            "mx-dorlenor-apa-object_electronica_boxbanner";
    private static final String INVENTORY_CODE_PHONE_JOBS_EDUCATION =
            "mx-dorlenor-apa-object_empleo-y-educacion_boxbanner";
    private static final String INVENTORY_CODE_PHONE_BUSINESS_SERVICES =
            "mx-dorlenor-apa-object_negocios-y-servicios_boxbanner";
    private static final String INVENTORY_CODE_PHONE_DEFAULT = "mx-dorlenor-apa-object_default_boxbanner";

    /**
     * Tablet codes in the same order as the phone codes. Each switch branch sets one from each
     * group, so the two always belong to the same category.
     */
    private static final String INVENTORY_CODE_TABLET_REAL_ESTATE = "mx-dorlenor-ata-object_inmuebles_boxbanner";
    private static final String INVENTORY_CODE_TABLET_VEHICLES = "mx-dorlenor-ata-object_vehiculos_boxbanner";
    private static final String INVENTORY_CODE_TABLET_HOME = "mx-dorlenor-ata-object_tu-hogar_boxbanner";
    private static final String INVENTORY_CODE_TABLET_FREE_TIME = "mx-dorlenor-ata-object_tiempo-libre_boxbanner";
    private static final String INVENTORY_CODE_TABLET_ELECTRONIC =
            "mx-dorlenor-ata-object_electronica_boxbanner";
    private static final String INVENTORY_CODE_TABLET_JOBS_EDUCATION =
            "mx-dorlenor-ata-object_empleo-y-educacion_boxbanner";
    private static final String INVENTORY_CODE_TABLET_BUSINESS_SERVICES =
            "mx-dorlenor-ata-object_negocios-y-servicios_boxbanner";
    private static final String INVENTORY_CODE_TABLET_DEFAULT = "mx-dorlenor-ata-object_default_boxbanner";

    /**
     * The supply-type value is chosen at call time by Utils.isTablet(), so the same ad can give
     * different values on different devices.
     */
    private static final String CUSTOM_KEYWORD_SUPPLY_TYPE_KEY = "aa-sch-supply_type";
    private static final String CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_TABLET = "app_tablet_android";
    private static final String CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_PHONE = "app_phone_android";

    /**
     * Fixed key/value pairs. They are added only when the keyword map is filled at all, and they
     * do not depend on the ad.
     */
    private static final String CUSTOM_KEYWORD_COUNTRY_CODE_KEY = "aa-sch-country_code";
    private static final String CUSTOM_KEYWORD_COUNTRY_CODE_VALUE = "mx";

    private static final String CUSTOM_KEYWORD_PUBLISHER_KEY = "aa-sch-publisher";
    private static final String CUSTOM_KEYWORD_PUBLISHER_VALUE = "mx-dorlenor";

    private static final String CUSTOM_KEYWORD_PAGE_TYPE_KEY = "aa-sch-page_type";
    private static final String CUSTOM_KEYWORD_PAGE_TYPE_VALUE = "object";

    private static final String CUSTOM_KEYWORD_INVENTORY_TYPE_KEY = "aa-sch-inventory_type";
    private static final String CUSTOM_KEYWORD_INVENTORY_TYPE_VALUE = "classified";

    /**
     * Keys for values taken from the ad. Each is added only when its source field is non-null and
     * non-empty, except the category master key, which is put without a check.
     */
    private static final String CUSTOM_KEYWORD_SM_PRICE_KEY = "mx-sch-sm-price";
    private static final String CUSTOM_KEYWORD_SM_MEXICAN_STATE_KEY = "mx-sch-sm-mexican-state";
    private static final String CUSTOM_KEYWORD_SM_MEXICAN_MUNICIPALITY_KEY = "mx-sch-sm-mexican-municipality";
    private static final String CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY = "mx-sch-sm-category-master";
    private static final String CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY = "mx-sch-sm-category-child";

    /**
     * Added only for real estate ads, the prefix "1".
     */
    private static final String CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY = "mx-sch-sm-estate-type";

    /**
     * Added only for vehicle ads, the prefix "2". Each of the four keys is filled independently of
     * the others.
     */
    private static final String CUSTOM_KEYWORD_SM_VEHICLE_BRAND_KEY = "mx-sch-sm-vehicle-brand";
    private static final String CUSTOM_KEYWORD_SM_VEHICLE_MODEL_KEY = "mx-sch-sm-vehicle-model";
    private static final String CUSTOM_KEYWORD_SM_FUEL_TYPE_KEY = "mx-sch-sm-fuel-type";
    private static final String CUSTOM_KEYWORD_SM_GEARBOX_KEY = "mx-sch-sm-gearbox";

    /**
     * Added only for electronic ads, the prefix "5".
     */
    private static final String CUSTOM_KEYWORD_SM_COMPUTER_BRAND_KEY = "mx-sch-sm-computer-brand";
    private static final String CUSTOM_KEYWORD_SM_PHONE_BRAND_KEY = "mx-sch-sm-phone-brand";

    /**
     * Number of leading characters taken as the prefix. The case labels are one character long, so
     * any larger value would never match and every ad would get the default inventory codes.
     */
    private static final int CATEGORY_CODE_PREFIX_SIZE = 1;

    /**
     * Only the reference is stored. Field changes made after construction show up in the next
     * getConfiguration call.
     */
    private AdEntity adEntity;

    /**
     * Accepts null without a check. getConfiguration then throws inside getInventoryCode, because
     * that method runs before the keyword map is built.
     */
    public AppNexusBanner(AdEntity adEntity) {
        this.adEntity = adEntity;
    }

    @Override
    public HashMap<String, HashMap<String, String>> getConfiguration() {
        HashMap<String, HashMap<String, String>> configuration = new HashMap<>();

        // Runs first, so a null adEntity fails here before getCustomKeywords' null check is
        // reached.
        configuration.put(CONFIG_INVENTORY_CODES_KEY, getInventoryCode());
        configuration.put(CONFIG_CUSTOM_KEYWORDS_KEY, getCustomKeywords());

        return configuration;
    }

    /**
     * Picks the phone and tablet inventory codes from the first character of categoryChildCode.
     * For example, "2020" selects the vehicle pair. A null categoryChildCode gives the default
     * pair, but a null adEntity throws here.
     */
    private HashMap<String, String> getInventoryCode() {
        HashMap<String, String> inventoryCodes = new HashMap<>();
        // The defaults are set before the guard so that they are what is returned when the guard
        // fails or the switch finds no match.
        String inventoryCodePhone = INVENTORY_CODE_PHONE_DEFAULT;
        String inventoryCodeTablet = INVENTORY_CODE_TABLET_DEFAULT;

        // At least two characters are required before the first one is read as the category
        // prefix. A one-character code keeps the default inventory codes, even if that character
        // is a known prefix.
        if (adEntity.categoryChildCode != null && adEntity.categoryChildCode.length() > 1) {
            // Only the first character is taken; "2020" gives "2" and "8123" gives "8".
            String categoryCodePrefix = adEntity.categoryChildCode.substring(0, CATEGORY_CODE_PREFIX_SIZE);

            // The prefix "7" has no case of its own and, like any other unlisted prefix, falls to
            // the default codes.
            switch (categoryCodePrefix) {
                case CATEGORY_CODE_PREFIX_REAL_ESTATE:
                    inventoryCodePhone = INVENTORY_CODE_PHONE_REAL_ESTATE;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_REAL_ESTATE;
                    break;
                case CATEGORY_CODE_PREFIX_VEHICLES:
                    inventoryCodePhone = INVENTORY_CODE_PHONE_VEHICLES;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_VEHICLES;
                    break;
                case CATEGORY_CODE_PREFIX_HOME:
                    inventoryCodePhone = INVENTORY_CODE_PHONE_HOME;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_HOME;
                    break;
                case CATEGORY_CODE_PREFIX_FREE_TIME:
                    inventoryCodePhone = INVENTORY_CODE_PHONE_FREE_TIME;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_FREE_TIME;
                    break;
                case CATEGORY_CODE_PREFIX_ELECTRONIC:
                    inventoryCodePhone = INVENTORY_CODE_PHONE_ELECTRONIC;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_ELECTRONIC;
                    break;
                case CATEGORY_CODE_PREFIX_JOBS_EDUCATION:
                    inventoryCodePhone = INVENTORY_CODE_PHONE_JOBS_EDUCATION;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_JOBS_EDUCATION;
                    break;
                case CATEGORY_CODE_PREFIX_BUSINESS_SERVICES:
                    inventoryCodePhone = INVENTORY_CODE_PHONE_BUSINESS_SERVICES;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_BUSINESS_SERVICES;
                    break;
                default:
                    // Reassigns the same defaults already set above, for example for "7xx" or
                    // "9xx".
                    inventoryCodePhone = INVENTORY_CODE_PHONE_DEFAULT;
                    inventoryCodeTablet = INVENTORY_CODE_TABLET_DEFAULT;
                    break;
            }
        }

        // Both codes are always returned whatever the device. Choosing between phone and tablet is
        // left to the caller of getConfiguration.
        inventoryCodes.put(CONFIG_INVENTORY_CODE_PHONE_KEY, inventoryCodePhone);
        inventoryCodes.put(CONFIG_INVENTORY_CODE_TABLET_KEY, inventoryCodeTablet);

        return inventoryCodes;
    }

    /*
    nextgen       ->   appNexus
    ---------------------------
    country       ->   country_code (mx)
    publisher     ->   publisher (mx-dorlenor)
    price         ->   mx-sch-sm-price
    state         ->   mx-sch-sm-mexican-state
    city          ->   mx-sch-sm-mexican-municipality
    categoryM     ->   mx-sch-sm-category-master
    categoryC     ->   mx-sch-sm-category-child
    real estate   ->   mx-sch-sm-estate-type
    cars          ->   mx-sch-sm-vehicle-brand, mx-sch-sm-vehicle-model, mx-sch-sm-fuel-type, mx-sch-sm-gearbox
    tech          ->   mx-sch-sm-computer-brand, mx-sch-sm-phone-brand
     */
    private HashMap<String, String> getCustomKeywords() {
        // A new map on each call. It stays empty unless the guard below passes.
        HashMap<String, String> customKeywords = new HashMap<>();

        // When this guard fails, the map comes back empty, with none of the fixed settings such as
        // country code or publisher. Unlike getInventoryCode(), a null adEntity is checked here.
        if (adEntity != null && adEntity.categoryChildCode != null && adEntity.categoryChildCode.length() > 1) {
            // Uses the same substring rule as getInventoryCode, so both maps agree on the ad's
            // category.
            String categoryCodePrefix = adEntity.categoryChildCode.substring(0, CATEGORY_CODE_PREFIX_SIZE);

            // Ad Settings
            customKeywords.put(CUSTOM_KEYWORD_COUNTRY_CODE_KEY, CUSTOM_KEYWORD_COUNTRY_CODE_VALUE);
            customKeywords.put(CUSTOM_KEYWORD_PUBLISHER_KEY, CUSTOM_KEYWORD_PUBLISHER_VALUE);
            customKeywords.put(CUSTOM_KEYWORD_PAGE_TYPE_KEY, CUSTOM_KEYWORD_PAGE_TYPE_VALUE);
            customKeywords.put(CUSTOM_KEYWORD_INVENTORY_TYPE_KEY, CUSTOM_KEYWORD_INVENTORY_TYPE_VALUE);

            // Only the supply-type keyword depends on the device. The inventory map always carries
            // both the phone and the tablet codes.
            if (Utils.isTablet()) {
                customKeywords.put(CUSTOM_KEYWORD_SUPPLY_TYPE_KEY, CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_TABLET);
            } else {
                customKeywords.put(CUSTOM_KEYWORD_SUPPLY_TYPE_KEY, CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_PHONE);
            }

            // Ad detail
            if (adEntity.priceValue != null && !adEntity.priceValue.isEmpty()) {
                // The price string is passed through unchanged, so "1500" is sent as "1500".
                customKeywords.put(CUSTOM_KEYWORD_SM_PRICE_KEY, adEntity.priceValue);
            }

            if (adEntity.regionStateCode != null && !adEntity.regionStateCode.isEmpty()) {
                // The converted value is stored, not the raw code: "9" is stored as "109". A code
                // that does not parse as an integer throws NumberFormatException and stops the
                // whole configuration.
                customKeywords.put(CUSTOM_KEYWORD_SM_MEXICAN_STATE_KEY, appNexusRegionStateCode(adEntity.regionStateCode));
            }

            if (adEntity.regionMunicipalityCode != null && !adEntity.regionMunicipalityCode.isEmpty()) {
                // The municipality code goes through the same plus-100 conversion as the state
                // code, so it must also parse as an integer.
                customKeywords.put(CUSTOM_KEYWORD_SM_MEXICAN_MUNICIPALITY_KEY, appNexusRegionStateCode(adEntity.regionMunicipalityCode));
            }

            // Get data from category code
            if (adEntity.categoryChildCode != null && !adEntity.categoryChildCode.isEmpty()) {
                // Inside the outer guard the child code already has at least two characters, so
                // this condition always holds here. categoryMasterCode is put without a check, and
                // HashMap keeps a null value under the key.
                customKeywords.put(CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY, adEntity.categoryMasterCode);
                customKeywords.put(CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY, adEntity.categoryChildCode);
            }

            // Only the real estate, vehicle and electronic prefixes add extra keywords. Other
            // categories send just the common keywords plus the category codes.
            if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_REAL_ESTATE)) {
                // An empty or null estate type leaves the key out; the category codes are still
                // sent.
                if (adEntity.realEstateType != null && !adEntity.realEstateType.isEmpty()) {
                    customKeywords.put(CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY, adEntity.realEstateType);
                }
            } else if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_VEHICLES)) {
                // Any subset of brand, model, fuel type and gearbox may appear, depending on which
                // fields are filled.
                if (adEntity.vehicleBrand != null && !adEntity.vehicleBrand.isEmpty()) {
                    customKeywords.put(CUSTOM_KEYWORD_SM_VEHICLE_BRAND_KEY, adEntity.vehicleBrand);
                }

                if (adEntity.vehicleModel != null && !adEntity.vehicleModel.isEmpty()) {
                    customKeywords.put(CUSTOM_KEYWORD_SM_VEHICLE_MODEL_KEY, adEntity.vehicleModel);
                }

                if (adEntity.vehicleFuelType != null && !adEntity.vehicleFuelType.isEmpty()) {
                    customKeywords.put(CUSTOM_KEYWORD_SM_FUEL_TYPE_KEY, adEntity.vehicleFuelType);
                }

                if (adEntity.vehicleGearbox != null && !adEntity.vehicleGearbox.isEmpty()) {
                    customKeywords.put(CUSTOM_KEYWORD_SM_GEARBOX_KEY, adEntity.vehicleGearbox);
                }
            } else if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_ELECTRONIC)) {
                // The computer and phone brands are checked separately, so an electronics ad can
                // carry one, both or neither.
                if (adEntity.computerBrand != null && !adEntity.computerBrand.isEmpty()) {
                    customKeywords.put(CUSTOM_KEYWORD_SM_COMPUTER_BRAND_KEY, adEntity.computerBrand);
                }

                if (adEntity.phoneBrand != null && !adEntity.phoneBrand.isEmpty()) {
                    customKeywords.put(CUSTOM_KEYWORD_SM_PHONE_BRAND_KEY, adEntity.phoneBrand);
                }
            }
        }

        // Empty when adEntity is null or its child code is null or shorter than two characters.
        // Otherwise it holds at least the five fixed and device entries plus the two category
        // entries.
        return customKeywords;
    }

    /**
     * Used for both the state code and the municipality code. A negative code such as "-5" gives
     * "95", and a value near Integer.MAX_VALUE wraps around to a negative result after adding 100.
     */
    private String appNexusRegionStateCode(String apiRegionStateCode) {
        int stateCode = Integer.parseInt(apiRegionStateCode);
        // Adds 100 to the numeric code, so "9" becomes "109" and "15" becomes "115". Leading zeros
        // are dropped by the parse, so "09" also gives "109". A value that is not a plain integer
        // throws NumberFormatException out of getConfiguration().
        return Integer.toString(stateCode + 100);
    }
}
