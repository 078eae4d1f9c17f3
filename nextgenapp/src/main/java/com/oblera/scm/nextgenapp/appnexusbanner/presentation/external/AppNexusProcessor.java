/*
 * Builds an ad-placement code by joining five parts in a fixed order: a constant prefix, the
 * device kind, the banner's location, the category's inventory code and the banner type.
 * getInventoryCode maps the category itself and leaves the other three parts to the private
 * helpers, each of which falls back to a default rather than failing on an unknown value. For
 * example, category "2" shown in a listing as a box banner on a phone gives DORLENOR + PHONE +
 * LISTING + INVENTORY_CODE_VEHICLES + BOX_BANNER, each being the AppNexusInventoryCode constant of
 * that name.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.external;

import com.oblera.scm.nextgenapp.utils.Utils;

public class AppNexusProcessor {
    
    /**
     * Throws NullPointerException when category, view or type is null, because switching on a null
     * String fails.
     */
    public static String getInventoryCode(String category, String view, String type){

        // The category is compared exactly, so a value such as " 2" or "02" matches no case and
        // takes the default code.
        String inventoryCode;
        // Category "7" is not mapped and, like "9", gets the default code.
        switch (category) {
            case "1":
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_REAL_ESTATE;
                break;
            case "2":
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_VEHICLES;
                break;
            case "3":
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_HOME;
                break;
            case "5":
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_ELECTRONIC;
                break;
            case "4":
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_FREE_TIME;
                break;
            case "8":
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_BUSINESS_SERVICES;
                break;
            case "6":
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_JOBS_EDUCATION;
                break;
            default:
                inventoryCode = AppNexusInventoryCode.INVENTORY_CODE_DEFAULT;
                break;
        }

        String device = getDeviceType();
        String location = getLocationOfBanner(view);
        String banner = getNativeType(type);

        // The parts are joined with no separator, so this order alone fixes the layout of the
        // code.
        return AppNexusInventoryCode.DORLENOR + device + location + inventoryCode + banner;
    }

    /**
     * Unknown types fall back to native_1, so a misspelled type still produces a placement code.
     */
    private static String getNativeType(String typeNative) {
        // Each known type maps to itself, so this switch only checks whether the type is in the
        // set. A String switch needs compile-time constant labels, so every one of these
        // AppNexusInventoryCode names is a constant.
        switch (typeNative) {
            case AppNexusInventoryCode.NATIVE_1:
                return AppNexusInventoryCode.NATIVE_1;
            case AppNexusInventoryCode.NATIVE_2:
                return AppNexusInventoryCode.NATIVE_2;
            case AppNexusInventoryCode.NATIVE_3:
                return AppNexusInventoryCode.NATIVE_3;
            case AppNexusInventoryCode.NATIVE:
                return AppNexusInventoryCode.NATIVE;
            case AppNexusInventoryCode.BOX_BANNER:
                return AppNexusInventoryCode.BOX_BANNER;
            case AppNexusInventoryCode.WIDE_BANNER:
                return AppNexusInventoryCode.WIDE_BANNER;
            case AppNexusInventoryCode.TOP_BOARD_BANNER:
                return AppNexusInventoryCode.TOP_BOARD_BANNER;
            default:
                return AppNexusInventoryCode.NATIVE_1;
        }
    }

    private static String getLocationOfBanner(String view) {
        // Any view other than LISTING, including null, is treated as ADVIEW.
        return AppNexusInventoryCode.LISTING.equals(view) ? AppNexusInventoryCode.LISTING : AppNexusInventoryCode.ADVIEW;
    }

    /**
     * The result depends on Utils.isTablet when it is called, so the same arguments give different
     * codes on a phone and on a tablet.
     */
    private static String getDeviceType() {
        return Utils.isTablet() ? AppNexusInventoryCode.TABLET : AppNexusInventoryCode.PHONE;
    }
}
