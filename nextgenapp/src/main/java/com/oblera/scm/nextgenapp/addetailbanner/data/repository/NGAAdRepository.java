/*
 * Looks up an ad by id in in-memory ad lists reached through the M accessor and turns its
 * category, price, region and category-specific details into an AdEntity. retrieveAd searches the
 * main list, then the user's own ads, then saved ads, collects the values it finds into a string
 * map keyed by parameter names, and builds the entity from that map. The result is delivered
 * within the same call through the callback, with one onSuccess or onError call per lookup unless
 * an exception is thrown. Two private helpers read the first code of a detail parameter and derive
 * a master category code.
 */
package com.oblera.scm.nextgenapp.addetailbanner.data.repository;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.addetailbanner.data.entity.AdEntity;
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

public class NGAAdRepository implements AdRepository {

    /**
     * Keys of the local adParameters map; the six NGA_ keys are also the keys looked up in the
     * ad's detail map, so changing one of them changes both uses.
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
     * Category codes are compared by their first two characters against these prefixes, e.g. a
     * code "2010" has prefix "20" and gets vehicle details read.
     */
    private static final String CATEGORY_CODE_PREFIX_REAL_ESTATE = "10";
    private static final String CATEGORY_CODE_PREFIX_VEHICLES = "20";
    private static final String CATEGORY_CODE_PREFIX_HOME = "30";
    private static final String CATEGORY_CODE_PREFIX_FREE_TIME = "40";
    private static final String CATEGORY_CODE_PREFIX_ELECTRONIC = "50";
    private static final String CATEGORY_CODE_PREFIX_JOBS_EDUCATION = "60";
    private static final String CATEGORY_CODE_PREFIX_BUSINESS_SERVICES = "80";
    /**
     * Length of the prefix; a category code must be longer than this for the ad to be processed at
     * all.
     */
    private static final int CATEGORY_CODE_PREFIX_SIZE = 2;


    @Override
    public void retrieveAd(String adID, AdRepositoryCallback adRepositoryCallback) {
        // Stays null unless some list holds the id; a later list that also holds it can replace an
        // earlier match.
        Ad ngaAd = null;
        String categoryCodePrefix;
        // adFound is set only by the main-list search and skips the own-ads search;
        // adInMyAdListManager is set only by the own-ads search and skips the saved-ads search.
        boolean adFound = false;
        boolean adInMyAdListManager = false;
        // Every value put here is non-empty, so a missing key means the ad lacked that value and
        // the matching entity field stays null.
        HashMap<String, String> adParameters = new HashMap<String, String>();
        RemoteAdListManager adListManager;

        // finding the ad in the different list managers
        adListManager = M.getMainAdListManager();

        // The null and emptiness guards avoid calling indexOf on an absent or empty list; a
        // negative index means the id is not in that list.
        if(adListManager != null && !adListManager.isEmpty()) {
            int index = adListManager.indexOf(adID);
            if(index >= 0) {
                ListItem<AdDetailsApiModel> listItem = M.getMainAdListManager().getIndex(index, false);
                AdDetailsApiModel adDetailsApiModel = listItem.getModel();
                ngaAd = adDetailsApiModel.ad;
                adFound = true;
            }
        }

        // Searched only when the main list had no match.
        if(!adFound && M.getAccountManager().getMyAdListManager() != null && !M.getAccountManager().getMyAdListManager().isEmpty()) {
            MyAdListManager myAdListManager = M.getAccountManager().getMyAdListManager();

            int index = myAdListManager.indexOf(adID);
            if(index >= 0) {
                adInMyAdListManager = true;
                ListItem<PrivateAd> listItem = M.getAccountManager().getMyAdListManager().getIndex(index, false);
                PrivateAd privateAd = listItem.getModel();
                ngaAd = privateAd.ad;
            }
        }

        // saved ads are checked unless the ad came from the user's own ads
        if(!adInMyAdListManager && M.getAccountManager().getSavedAdsManager() != null && !M.getAccountManager().getSavedAdsManager().isEmpty()) {
            SavedAdsManager savedAdsManager = M.getAccountManager().getSavedAdsManager();
            int index = savedAdsManager.indexOf(adID);
            if(index >= 0) {
                ListItem<AdDetailsApiModel> listItem = M.getAccountManager().getSavedAdsManager().getIndex(index, false);
                AdDetailsApiModel adDetailsApiModel = listItem.getModel();
                // When the main list also held the id, this saved-ads copy replaces that earlier
                // match, since adFound is not consulted for this search.
                ngaAd = adDetailsApiModel.ad;
            }
        }


        // Requires a code of at least three characters, e.g. a code "20" goes to the not-found
        // error even though the ad was found; the prefix then picks which detail fields are read.
        if (ngaAd != null && ngaAd.category != null && ngaAd.category.code != null && ngaAd.category.code.length() > CATEGORY_CODE_PREFIX_SIZE) {
            categoryCodePrefix = ngaAd.category.code.substring(0, CATEGORY_CODE_PREFIX_SIZE);
            // The derived master code and the full code are both stored, e.g. "2010" gives master
            // "2000" and child "2010".
            adParameters.put(AD_PARAM_KEY_CATEGORY_MASTER_CODE, getCategoryMasterCode(ngaAd.category.code));
            adParameters.put(AD_PARAM_KEY_CATEGORY_CHILD_CODE, ngaAd.category.code);

            // price
            if (ngaAd.listPrice != null && ngaAd.listPrice.priceValue != null && !ngaAd.listPrice.priceValue.isEmpty()) {
                adParameters.put(AD_PARAM_KEY_PRICE_VALUE, ngaAd.listPrice.priceValue);
            }

            // region
            if ((ngaAd.getRegion() != null) && (ngaAd.getRegion().getRegionNode() != null)) {

                // region state code
                if ((ngaAd.getRegion().getRegionNode().code != null) && !ngaAd.getRegion().getRegionNode().code.isEmpty()) {
                    adParameters.put(AD_PARAM_KEY_REGION_STATE_CODE, ngaAd.getRegion().getRegionNode().code);
                }

                // region municipality code
                RegionNode[] regionNodes = ngaAd.getRegion().getRegionNode().children;
                if (regionNodes != null && !Utils.isEmpty(regionNodes)) {
                    // Only the first child node supplies the municipality; further children are
                    // ignored.
                    RegionNode regionNode = regionNodes[0];
                    if (regionNode != null && regionNode.code != null && !regionNode.code.isEmpty()) {
                        adParameters.put(AD_PARAM_KEY_REGION_MUNICIPALITY_CODE, regionNode.code);
                    }
                }
            }

            // real estate type
            if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_REAL_ESTATE)) {
                // The real estate type stores the type's label rather than a code, unlike the
                // detail fields below.
                if (ngaAd.type != null && ngaAd.type.parameterLabel != null && !ngaAd.type.parameterLabel.isEmpty()) {
                    adParameters.put(AD_PARAM_KEY_REAL_ESTATE_TYPE, ngaAd.type.parameterLabel);
                }
            }

            // Detail fields are read only for the vehicle and electronic prefixes; other
            // categories get none, and a null detail map skips them all.
            if (ngaAd.adDetails != null) {
                // vehicle details
                if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_VEHICLES)) {
                    // vehicle brand
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_BRAND)) {
                        // containsKey guards the lookup, yet the helper can still return "" or
                        // null, hence the second check before storing.
                        String vehicleBrandCode = retrieveAdDetailParameterCode(ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_BRAND);
                        if (vehicleBrandCode != null && !vehicleBrandCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_BRAND, vehicleBrandCode);
                        }
                    }

                    // vehicle model
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_MODEL)) {
                        String vehicleModelCode = retrieveAdDetailParameterCode(ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_MODEL);
                        if (vehicleModelCode != null && !vehicleModelCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_MODEL, vehicleModelCode);
                        }
                    }

                    // vehicle fuel type
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE)) {
                        String vehicleFuelTypeCode = retrieveAdDetailParameterCode(ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE);
                        if (vehicleFuelTypeCode != null && !vehicleFuelTypeCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE, vehicleFuelTypeCode);
                        }
                    }


					// vehicle gearbox type
					if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX)) {
						String gearboxCode = retrieveAdDetailParameterCode(ngaAd.adDetails, NGA_AD_PARAM_KEY_VEHICLE_GEARBOX);
						if (gearboxCode != null && !gearboxCode.isEmpty()) {
							adParameters.put(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX, gearboxCode);
						}
					}
                } else if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_ELECTRONIC)) {
                    // computer
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_COMPUTER_BRAND)) {
                        // For electronics both computer and phone codes are read when present, so
                        // one ad may carry both.
                        String computerCode = retrieveAdDetailParameterCode(ngaAd.adDetails, NGA_AD_PARAM_KEY_COMPUTER_BRAND);
                        if (computerCode != null && !computerCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_COMPUTER_BRAND, computerCode);
                        }
                    }

                    // mobile
                    if (ngaAd.adDetails.containsKey(NGA_AD_PARAM_KEY_PHONE_BRAND)) {
                        String mobileCode = retrieveAdDetailParameterCode(ngaAd.adDetails, NGA_AD_PARAM_KEY_PHONE_BRAND);
                        if (mobileCode != null && !mobileCode.isEmpty()) {
                            adParameters.put(NGA_AD_PARAM_KEY_PHONE_BRAND, mobileCode);
                        }
                    }
                }
            }

            if (!adParameters.isEmpty()) {
                // A key absent from the map yields null from get, leaving that entity field null.
                AdEntity adEntity = new AdEntity.AdBuilder(adID)
                        .setCategoryMasterCode(adParameters.get(AD_PARAM_KEY_CATEGORY_MASTER_CODE) == null ? null : adParameters.get(AD_PARAM_KEY_CATEGORY_MASTER_CODE))
                        .setCategoryChildCode(adParameters.get(AD_PARAM_KEY_CATEGORY_CHILD_CODE) == null ? null : adParameters.get(AD_PARAM_KEY_CATEGORY_CHILD_CODE))
                        .setRegionStateCode(adParameters.get(AD_PARAM_KEY_REGION_STATE_CODE) == null ? null : adParameters.get(AD_PARAM_KEY_REGION_STATE_CODE))
                        .setRegionMunicipalityCode(adParameters.get(AD_PARAM_KEY_REGION_MUNICIPALITY_CODE) == null ? null : adParameters.get(AD_PARAM_KEY_REGION_MUNICIPALITY_CODE))
                        .setPriceValue(adParameters.get(AD_PARAM_KEY_PRICE_VALUE) == null ? null : adParameters.get(AD_PARAM_KEY_PRICE_VALUE))
                        .setRealEstateType(adParameters.get(AD_PARAM_KEY_REAL_ESTATE_TYPE) == null ? null : adParameters.get(AD_PARAM_KEY_REAL_ESTATE_TYPE))
                        .setVehicleBrand(adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_BRAND) == null ? null : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_BRAND))
                        .setVehicleModel(adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_MODEL) == null ? null : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_MODEL))
                        .setVehicleFuelType(adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE) == null ? null : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_FUEL_TYPE))
                        .setVehicleGearbox(adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX) == null ? null : adParameters.get(NGA_AD_PARAM_KEY_VEHICLE_GEARBOX))
                        .setComputerBrand(adParameters.get(NGA_AD_PARAM_KEY_COMPUTER_BRAND) == null ? null : adParameters.get(NGA_AD_PARAM_KEY_COMPUTER_BRAND))
                        .setPhoneBrand(adParameters.get(NGA_AD_PARAM_KEY_PHONE_BRAND) == null ? null : adParameters.get(NGA_AD_PARAM_KEY_PHONE_BRAND))
                        .createAd();
                // Success is reported before retrieveAd returns, from the caller's own thread.
                adRepositoryCallback.onSuccess(adEntity);
            }else{
                adRepositoryCallback.onError(new Throwable("Ad does not have parameters"));
            }
        }else{
            // Reached when no list holds the id, or the found ad's category or category code is
            // missing or too short.
            adRepositoryCallback.onError(new Throwable("NGA ad not found"));
        }


    }

    /**
     * Returns the parameterCode of the first entry in the detail's multiple-value list; it returns
     * "" when the key, the list or the first entry is missing, and null when that first entry's
     * code is null.
     */
    private String retrieveAdDetailParameterCode(Map<String, AdDetailParameter> adDetails, String adParamKey) {
        String code = "";
        AdDetailParameter adDetailParameter = adDetails.get(adParamKey);
        if (adDetailParameter != null) {
            List<AdParameter> adDetailsList = adDetailParameter.getMultiple();
            if ((adDetailsList != null) && (adDetailsList.size() > 0)) {
                AdParameter adFirstParameter = adDetailsList.get(0);
                if (adFirstParameter != null) {
                    code = adFirstParameter.parameterCode;
                }
            }
        }
        return code;
    }

    /**
     * Expects a non-empty code, which retrieveAd ensures by calling it only for codes longer than
     * two characters; the result is always four characters, e.g. "10123" gives "1000".
     */
    private String getCategoryMasterCode(String categoryChildCode) {
        // master code keeps the first digit of the child code and zero-fills the rest
        return categoryChildCode.substring(0, 1) + "000";
    }
}
