/*
 * Turns an AdBanner into the custom keyword map for an AppNexus ad request. Once the banner passes
 * the category-code check, a fixed set of site, page and device keys is added, followed by
 * optional keys for each non-empty field. The first character of categoryChildCode picks which
 * category-specific fields are added. Region codes are rewritten numerically, and the ad format is
 * reduced to one of two values.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.external;

import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.HashMap;

public class AppNexusBanner {


    /**
     * The two constants are the end and start indexes for substring, so together they cut out the
     * first character of the category code.
     */
    static final int CATEGORY_CODE_PREFIX_SIZE = 1;

    public static final int CATEGORY_DEFAULT_CODE_PREFIX_SIZE = 0;

    public static HashMap<String, String> getCustomKeywords(AdBanner adDetailBanner, String category) {

        HashMap<String, String> customKeywords = new HashMap<>();

        // A null banner, a null code or a code of one character or fewer returns an empty map, not
        // a partial one.
        if (adDetailBanner != null && adDetailBanner.categoryChildCode != null && adDetailBanner.categoryChildCode.length() > CATEGORY_CODE_PREFIX_SIZE) {

            // For a child code of "2040" the prefix is "2", which selects the vehicle branch
            // below.
            String categoryCodePrefix = adDetailBanner.categoryChildCode.substring(CATEGORY_DEFAULT_CODE_PREFIX_SIZE, CATEGORY_CODE_PREFIX_SIZE);

            customKeywords.put("aa-sch-country_code", "mx");
            customKeywords.put("aa-sch-publisher", "mx-dorlenor");
            customKeywords.put("aa-sch-page_type", "object");
            customKeywords.put("aa-sch-inventory_type", "classified");
            customKeywords.put("mx-sch-sm-adformat", getAdFormat(category));

            if (Utils.isTablet()) {
                customKeywords.put("aa-sch-supply_type", "app_tablet_android");
            } else {
                customKeywords.put("aa-sch-supply_type", "app_phone_android");
            }

            if (adDetailBanner.priceValue != null && !adDetailBanner.priceValue.isEmpty())
                customKeywords.put("mx-sch-sm-price", adDetailBanner.priceValue);

            // Codes must parse as integers; a non-numeric code makes appNexusRegionStateCode throw
            // NumberFormatException out of this method.
            if (adDetailBanner.regionStateCode != null && !adDetailBanner.regionStateCode.isEmpty())
                customKeywords.put("mx-sch-sm-mexican-state", appNexusRegionStateCode(adDetailBanner.regionStateCode));

            if (adDetailBanner.regionMunicipalityCode != null && !adDetailBanner.regionMunicipalityCode.isEmpty())
                customKeywords.put("mx-sch-sm-mexican-municipality", appNexusRegionStateCode(adDetailBanner.regionMunicipalityCode));

            if (!adDetailBanner.categoryChildCode.isEmpty()) {
                // categoryMasterCode is put without a null check; HashMap accepts a null value.
                customKeywords.put("mx-sch-sm-category-master", adDetailBanner.categoryMasterCode);
                customKeywords.put("mx-sch-sm-category-child", adDetailBanner.categoryChildCode);
            }

            // Real State
            if (categoryCodePrefix.equals(AppNexusConfig.Categories.CATEGORY_CODE_PREFIX_REAL_ESTATE)) {
                if (adDetailBanner.realEstateType != null && !adDetailBanner.realEstateType.isEmpty())
                    customKeywords.put("mx-sch-sm-estate-type", adDetailBanner.realEstateType);
            }

            // Vehicles
            else if (categoryCodePrefix.equals(AppNexusConfig.Categories.CATEGORY_CODE_PREFIX_VEHICLES)) {
                if (adDetailBanner.vehicleBrand != null && !adDetailBanner.vehicleBrand.isEmpty())
                    customKeywords.put("mx-sch-sm-vehicle-brand", adDetailBanner.vehicleBrand);

                if (adDetailBanner.vehicleModel != null && !adDetailBanner.vehicleModel.isEmpty())
                    customKeywords.put("mx-sch-sm-vehicle-model", adDetailBanner.vehicleModel);

                if (adDetailBanner.vehicleFuelType != null && !adDetailBanner.vehicleFuelType.isEmpty())
                    customKeywords.put("mx-sch-sm-fuel-type", adDetailBanner.vehicleFuelType);

                if (adDetailBanner.vehicleGearbox != null && !adDetailBanner.vehicleGearbox.isEmpty())
                    customKeywords.put("mx-sch-sm-gearbox", adDetailBanner.vehicleGearbox);
            }

            // Electronic
            else if (categoryCodePrefix.equals(AppNexusConfig.Categories.CATEGORY_CODE_PREFIX_ELECTRONIC)) {
                if (adDetailBanner.computerBrand != null && !adDetailBanner.computerBrand.isEmpty())
                    customKeywords.put("mx-sch-sm-computer-brand", adDetailBanner.computerBrand);

                if (adDetailBanner.phoneBrand != null && !adDetailBanner.phoneBrand.isEmpty())
                    customKeywords.put("mx-sch-sm-phone-brand", adDetailBanner.phoneBrand);
            }
        }
        return customKeywords;
    }


    /**
     * Adds 100 to the parsed code, so "9" becomes "109"; the same conversion is applied to
     * municipality codes.
     */
    private static String appNexusRegionStateCode(String apiRegionStateCode) {
//        Convert from the API region state code to the appNexus region state code.
        int stateCode = Integer.parseInt(apiRegionStateCode) + 100;
        return Integer.toString(stateCode);
    }


    /**
     * Only an exact "boxbanner" keeps its value; null or any other string, such as "BoxBanner",
     * gives "topboard".
     */
    private static String getAdFormat(String adFormat) {
        if ("boxbanner".equals((adFormat)))
            return "boxbanner";
        else
            return "topboard";
    }
}
