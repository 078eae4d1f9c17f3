/*
 * Builds an AdBanner of targeting values for an ad ID from ads held by list managers reached
 * through M. loadAdBanner consults the main ad list, then the user's own ads, then saved ads. From
 * the Ad it finds, it takes category, price and region values, plus vehicle or electronics details
 * chosen by category prefix, and collects them in a string map. It then hands them to the AdBanner
 * builder, and the banner or a Throwable goes to the RepositoryCallback. The class keeps no state;
 * the two private helpers read a detail code and derive the master category code.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.repository;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.backend.managers.list.MyAdListManager;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.backend.managers.list.SavedAdsManager;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.AdParameter;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.dorlenor.core_library.data.RepositoryCallback;

public class AdBannerRepository implements AdBannerDataSource {


    /**
     * Length of the category code prefix that selects category-specific parameters; codes must be
     * longer than this for a banner to be built.
     */
    private static final int CATEGORY_CODE_PREFIX_SIZE = 2;
    /**
     * Prefixes matched against the first two characters of the category code; loadAdBanner
     * compares against the real estate, vehicles and electronics values.
     */
    private static final String CATEGORY_CODE_PREFIX_REAL_ESTATE = "10";
    private static final String CATEGORY_CODE_PREFIX_VEHICLES = "20";
    private static final String CATEGORY_CODE_PREFIX_HOME = "30";
    private static final String CATEGORY_CODE_PREFIX_FREE_TIME = "40";
    private static final String CATEGORY_CODE_PREFIX_ELECTRONIC = "50";
    private static final String CATEGORY_CODE_PREFIX_JOBS_EDUCATION = "60";
    private static final String CATEGORY_CODE_PREFIX_BUSINESS_SERVICES = "80";
    /**
     * Keys of the collected parameter map; the NGA_ keys also name the entries read from the ad's
     * adDetails map, so one string serves both for lookup and for storage.
     */
    private static final String AD_PARAM_KEY_CATEGORY_MASTER_CODE = "category_master_code";
    private static final String AD_PARAM_KEY_CATEGORY_CHILD_CODE = "category_child_code";
    private static final String AD_PARAM_KEY_REGION_STATE_CODE = "region_state_code";
    private static final String AD_PARAM_KEY_REGION_MUNICIPALITY_CODE = "region_municipality_code";
    private static final String AD_PARAM_KEY_PRICE_VALUE = "price_value";
    private static final String AD_PARAM_KEY_REAL_ESTATE_TYPE = "real_estate_type";
    private static final String NGA_AD_PARAM_KEY_VEHICLE_BRAND = "vehicle_brand";
    private static final String NGA_AD_PARAM_KEY_VEHICLE_MODEL = "vehicle_model";
    private static final String NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE = "fuel";
    private static final String NGA_AD_PARAM_KEY_VEHICLE_GEARBOX = "gearbox";
    private static final String NGA_AD_PARAM_KEY_COMPUTER_BRAND = "computer_type";
    private static final String NGA_AD_PARAM_KEY_PHONE_BRAND = "phone_brand";

    /**
     * Looks up the ad by ID in the list managers. When its category code is usable, it reports an
     * AdBanner through onResponse; otherwise it reports a Throwable through onFailure. Each path
     * calls the callback exactly once, on the calling thread, before this method returns.
     */
    @Override
    public void loadAdBanner(String adID, RepositoryCallback<AdBanner> callback) {
        // Holds only values that passed their null and empty checks, so any key missing here
        // reaches the builder as null.
        HashMap<String, String> adParameters = new HashMap<>();
        Ad ngaAd = null;
        // Starts true and is cleared when the main list is null, empty or lacks the ID; it decides
        // whether the user's own ads are searched.
        boolean adInAdListManager = true;

        RemoteAdListManager adListManager = M.getMainAdListManager();
        if (adListManager == null || adListManager.isEmpty()) {
            adInAdListManager = false;

        } else {
            // A negative index means the ID is absent from this list.
            int index = adListManager.indexOf(adID);
            if (index >= 0) {
                ListItem<AdDetailsApiModel> listItem =
                        M.getMainAdListManager().getIndex(index, false);
                AdDetailsApiModel adDetailsApiModel = listItem.getModel();
                ngaAd = adDetailsApiModel.ad;
            } else {
                adInAdListManager = false;
            }
        }

        // Set only by a hit among the user's own ads; it decides whether saved ads are searched.
        boolean adInMyAdListManager = false;
        if (!adInAdListManager && M.getAccountManager().getMyAdListManager() != null
                && !M.getAccountManager().getMyAdListManager().isEmpty()) {

            MyAdListManager myAdListManager = M.getAccountManager().getMyAdListManager();
            int index = myAdListManager.indexOf(adID);
            if (index >= 0) {
                adInMyAdListManager = true;

                ListItem<PrivateAd> myAdListItem =
                        M.getAccountManager().getMyAdListManager().getIndex(index, false);
                PrivateAd privateAd = myAdListItem.getModel();
                ngaAd = privateAd.ad;
            }
        }
        // Runs whenever the ad was not found among the user's own ads, including after a main-list
        // hit, so a saved-ads match replaces the ad taken from the main list.
        if (!adInMyAdListManager && M.getAccountManager().getSavedAdsManager() != null
                && !M.getAccountManager().getSavedAdsManager().isEmpty()) {

            SavedAdsManager savedAdsManager = M.getAccountManager().getSavedAdsManager();
            int index = savedAdsManager.indexOf(adID);
            if (index >= 0) {
                ListItem<AdDetailsApiModel> listItem =
                        M.getAccountManager().getSavedAdsManager().getIndex(index, false);
                AdDetailsApiModel adDetailsApiModel = listItem.getModel();
                ngaAd = adDetailsApiModel.ad;
            }
        }
        // Requires a category code longer than two characters so the two-character prefix can be
        // taken. An ad that was not found, or one with a null or short code such as "20", ends in
        // the "NGA ad not found" failure.
        if (ngaAd != null && ngaAd.category != null && ngaAd.category.code != null
                && ngaAd.category.code.length() > CATEGORY_CODE_PREFIX_SIZE) {

            // For a code such as "2040" this gives prefix "20" (vehicles), master code "2000" and
            // child code "2040".
            String categoryCodePrefix = ngaAd.category.code.substring(0, CATEGORY_CODE_PREFIX_SIZE);

            //general parameters
            adParameters.put(AD_PARAM_KEY_CATEGORY_MASTER_CODE,
                    getCategoryMasterCode(ngaAd.category.code));

            adParameters.put(AD_PARAM_KEY_CATEGORY_CHILD_CODE, ngaAd.category.code);

            // Price is copied as the ad's string value, and only when it is non-empty.
            if (ngaAd.listPrice != null && ngaAd.listPrice.priceValue != null
                    && !ngaAd.listPrice.priceValue.isEmpty()) {

                adParameters.put(AD_PARAM_KEY_PRICE_VALUE, ngaAd.listPrice.priceValue);
            }
            // State code comes from the region node itself and municipality code from its first
            // child only; any further children are not read.
            if (ngaAd.getRegion() != null && ngaAd.getRegion().getRegionNode() != null) {
                if (ngaAd.getRegion().getRegionNode().code != null && !ngaAd.getRegion()
                        .getRegionNode().code.isEmpty()) {
                    adParameters.put(AD_PARAM_KEY_REGION_STATE_CODE, ngaAd.getRegion()
                            .getRegionNode().code);
                }
                RegionNode[] regionNodes = ngaAd.getRegion().getRegionNode().children;
                if (regionNodes != null && !Utils.isEmpty(regionNodes)) {
                    RegionNode regionNode = regionNodes[0];
                    if (regionNode != null && regionNode.code != null && !regionNode.code.isEmpty()) {
                        adParameters.put(AD_PARAM_KEY_REGION_MUNICIPALITY_CODE, regionNode.code);
                    }
                }
            }

            //real estate parameters
            if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_REAL_ESTATE) && ngaAd.type != null
                    && ngaAd.type.parameterLabel != null && !ngaAd.type.parameterLabel.isEmpty()) {

                // Added only when the prefix is the real estate one and the type has a non-empty
                // label.
                adParameters.put(AD_PARAM_KEY_REAL_ESTATE_TYPE, ngaAd.type.parameterLabel);
            }
            //vehicles and electronics parameters
            if (ngaAd.adDetails != null) {
                // The vehicle and electronics branches are exclusive by prefix. In each, a detail
                // key is read only if present in adDetails and is stored under the same key only
                // when its code is non-empty.
                if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_VEHICLES)) {
                    // containsKey guards the lookup, and the check below filters out the helper's
                    // empty-string result for an entry with no usable value.
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_BRAND)) {
                        String parameterCode = retrieveAdDetailParameterCode(
                                ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_BRAND);
                        if (parameterCode != null && !parameterCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_BRAND, parameterCode);
                        }

                    }
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_MODEL)) {
                        String parameterCode = retrieveAdDetailParameterCode(
                                ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_MODEL);
                        if (parameterCode != null && !parameterCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_MODEL, parameterCode);
                        }

                    }
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE)) {
                        String parameterCode = retrieveAdDetailParameterCode(
                                ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE);
                        if (parameterCode != null && !parameterCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE, parameterCode);
                        }

                    }
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX)) {
                        String parameterCode = retrieveAdDetailParameterCode(
                                ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_GEARBOX);
                        if (parameterCode != null && !parameterCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX, parameterCode);
                        }
                    }
                } else if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_ELECTRONIC)) {
                    // Computer and phone brand are read independently, so an ad may carry both,
                    // either or neither.
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_COMPUTER_BRAND)) {
                        String parameterCode = retrieveAdDetailParameterCode(
                                ngaAd.adDetails, NGA_AD_PARAM_KEY_COMPUTER_BRAND);
                        if (parameterCode != null && !parameterCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_COMPUTER_BRAND, parameterCode);
                        }
                    }
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_PHONE_BRAND)) {
                        String parameterCode = retrieveAdDetailParameterCode(
                                ngaAd.adDetails, NGA_AD_PARAM_KEY_PHONE_BRAND);
                        if (parameterCode != null && !parameterCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_PHONE_BRAND, parameterCode);
                        }
                    }
                }
            }
            if (!adParameters.isEmpty()) {

                // The builder takes the ad ID plus every map value; setters receive null for keys
                // never put in the map.
                AdBanner adBanner = new AdBanner.AdBuilder(adID)
                        .setCategoryMasterCode(
                                adParameters.get(AD_PARAM_KEY_CATEGORY_MASTER_CODE) == null
                                        ? null : adParameters.get(
                                        AD_PARAM_KEY_CATEGORY_MASTER_CODE))
                        .setCategoryChildCode(adParameters.get(AD_PARAM_KEY_CATEGORY_CHILD_CODE)
                                == null ? null :
                                adParameters.get(AD_PARAM_KEY_CATEGORY_CHILD_CODE))
                        .setRegionStateCode(
                                adParameters.get(AD_PARAM_KEY_REGION_STATE_CODE) == null
                                        ? null : adParameters.get(
                                        AD_PARAM_KEY_REGION_STATE_CODE))
                        .setRegionMunicipalityCode(
                                adParameters.get(AD_PARAM_KEY_REGION_MUNICIPALITY_CODE) == null
                                        ? null : adParameters.get(
                                        AD_PARAM_KEY_REGION_MUNICIPALITY_CODE))
                        .setPriceValue(
                                adParameters.get(AD_PARAM_KEY_PRICE_VALUE) == null ?
                                        null
                                        : adParameters.get(AD_PARAM_KEY_PRICE_VALUE))
                        .setRealEstateType(
                                adParameters.get(AD_PARAM_KEY_REAL_ESTATE_TYPE) == null
                                        ? null : adParameters.get(
                                        AD_PARAM_KEY_REAL_ESTATE_TYPE))
                        .setVehicleBrand(
                                adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_BRAND) == null ?
                                        null
                                        : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_BRAND))
                        .setVehicleModel(
                                adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_MODEL) == null ?
                                        null
                                        : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_MODEL))
                        .setVehicleFuelType(
                                adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE) == null ?
                                        null
                                        : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE))
                        .setVehicleGearbox(
                                adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX) == null ?
                                        null
                                        : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX))
                        .setComputerBrand(
                                adParameters.get(NGA_AD_PARAM_KEY_COMPUTER_BRAND) == null ?
                                        null
                                        : adParameters.get(NGA_AD_PARAM_KEY_COMPUTER_BRAND))
                        .setPhoneBrand(
                                adParameters.get(NGA_AD_PARAM_KEY_PHONE_BRAND) == null ?
                                        null
                                        : adParameters.get(NGA_AD_PARAM_KEY_PHONE_BRAND))
                        .createAd();


                // Success path: the banner is delivered with whichever optional fields were found.
                callback.onResponse(adBanner);

            } else {
                callback.onFailure(new Throwable("Ad does not have parameters"));
            }
        } else {
            // Failure path when no list held the ad or its category code was unusable; the message
            // does not say which.
            callback.onFailure(new Throwable("NGA ad not found"));
        }
    }

    /**
     * Returns the parameterCode of the first entry in the detail's multiple-value list. It gives
     * an empty string when the key has no detail, the list is null or empty, or the first entry is
     * null. A null parameterCode is passed through as null, so callers check for both null and
     * empty.
     */
    private String retrieveAdDetailParameterCode(Map<String, AdDetailParameter> adDetails,
                                                 String adParamKey) {

        String parameterCode = "";
        AdDetailParameter adDetailParameter = adDetails.get(adParamKey);
        if (adDetailParameter != null) {
            List<AdParameter> adDetailsList = adDetailParameter.getMultiple();
            if (adDetailsList != null && adDetailsList.size() > 0) {
                AdParameter adFirstParameter = adDetailsList.get(0);
                if (adFirstParameter != null) {
                    parameterCode = adFirstParameter.parameterCode;
                }
            }
        }
        return parameterCode;
    }

    /**
     * Keeps only the first character and pads it with three zeros, so "5010" becomes "5000"; the
     * caller guarantees more than two characters, so substring cannot fail here.
     */
    private String getCategoryMasterCode(String categoryChildCode) {

        return categoryChildCode.substring(0, 1) + "000";
    }

}
