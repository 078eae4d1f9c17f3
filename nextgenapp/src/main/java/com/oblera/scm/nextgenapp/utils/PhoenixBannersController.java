/*
 * Serves two kinds of banner. One is a Google Mobile Ads smart banner that preloadBanner loads
 * ahead of time and the listing injectAd places into a row holder. The other is a 300x250 AppNexus
 * banner that the ViewGroup injectAd builds for each classified ad. Its inventory code is chosen
 * from the ad's category prefix and the device size, and its targeting keywords come from the ad's
 * price, region, category and detail parameters. The preloaded path keeps state in the singleton
 * (adView, ad_loaded, waitingView) and in the static lastCategory and lastRegion, so preloadBanner
 * should run before the listing injectAd, and detach resets all of it.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.appnexus.opensdk.BannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.oblera.scm.nextgenapp.MainApplication;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.AdParameter;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

/**
 * Singleton banner controller; getInstance is the only way to obtain it because the constructor is
 * private.
 */
public class PhoenixBannersController extends AdvertisementController
{
    /**
     * The first CATEGORY_CODE_PREFIX_SIZE characters of a category code select the vertical, e.g.
     * code "2020" has prefix "20" and matches the vehicles constant.
     */
    private static final String CATEGORY_CODE_PREFIX_REAL_ESTATE = "10";
    private static final String CATEGORY_CODE_PREFIX_VEHICLES = "20";
    private static final String CATEGORY_CODE_PREFIX_HOME = "30";
    private static final String CATEGORY_CODE_PREFIX_FREE_TIME = "40";
    private static final String CATEGORY_CODE_PREFIX_ELECTRONIC = "50";
    private static final String CATEGORY_CODE_PREFIX_JOBS_EDUCATION = "60";
    private static final String CATEGORY_CODE_PREFIX_BUSINESS_SERVICES = "80";
    private static final int CATEGORY_CODE_PREFIX_SIZE = 2;

    /**
     * Inventory codes come in phone/tablet pairs; getBannerInventoryCode picks one of each pair
     * via isTablet, and the default pair covers unmatched or too-short category codes.
     */
    private static final String INVENTORY_CODE_PHONE_DEFAULT = "mx-dorlenor-apa-object_default_boxbanner";
    private static final String INVENTORY_CODE_TABLET_DEFAULT = "mx-dorlenor-ata-object_default_boxbanner";

    private static final String INVENTORY_CODE_PHONE_REAL_ESTATE = "mx-dorlenor-apa-object_inmuebles_boxbanner";
    private static final String INVENTORY_CODE_TABLET_REAL_ESTATE = "mx-dorlenor-ata-object_inmuebles_boxbanner";

    private static final String INVENTORY_CODE_PHONE_VEHICLES = "mx-dorlenor-apa-object_vehiculos_boxbanner";
    private static final String INVENTORY_CODE_TABLET_VEHICLES = "mx-dorlenor-ata-object_vehiculos_boxbanner";

    private static final String INVENTORY_CODE_PHONE_HOME = "mx-dorlenor-apa-object_tu-hogar_boxbanner";
    private static final String INVENTORY_CODE_TABLET_HOME = "mx-dorlenor-ata-object_tu-hogar_boxbanner";

    private static final String INVENTORY_CODE_PHONE_FREE_TIME = "mx-dorlenor-apa-object_tiempo-libre_boxbanner";
    private static final String INVENTORY_CODE_TABLET_FREE_TIME = "mx-dorlenor-ata-object_tiempo-libre_boxbanner";

    private static final String INVENTORY_CODE_PHONE_ELECTRONIC = "mx-dorlenor-apa-object_electronica_boxbanner";
    private static final String INVENTORY_CODE_TABLET_ELECTRONIC = "mx-dorlenor-ata-object_electronica_boxbanner";

    private static final String INVENTORY_CODE_PHONE_JOBS_EDUCATION = "mx-dorlenor-apa-object_empleo-y-educacion_boxbanner";
    private static final String INVENTORY_CODE_TABLET_JOBS_EDUCATION = "mx-dorlenor-ata-object_empleo-y-educacion_boxbanner";

    private static final String INVENTORY_CODE_PHONE_BUSINESS_SERVICES = "mx-dorlenor-apa-object_negocios-y-servicios_boxbanner";
    private static final String INVENTORY_CODE_TABLET_BUSINESS_SERVICES = "mx-dorlenor-ata-object_negocios-y-servicios_boxbanner";

    /**
     * Both device classes currently request the same 300x250 size; injectAd still branches on
     * isTablet so the two can diverge.
     */
    private static final int BANNER_AD_WIDTH_PHONE = 300;
    private static final int BANNER_AD_HEIGHT_PHONE = 250;
    private static final int BANNER_AD_WIDTH_TABLET = 300;
    private static final int BANNER_AD_HEIGHT_TABLET = 250;

    /**
     * Chosen in injectAd by ConfigContainer's isProduction flag and passed with the inventory code
     * to BannerAdView.
     */
    private static final int MEMBER_ID_PRODUCTION = 2396;
    private static final int MEMBER_ID_DEVELOPMENT = 3397;

    /**
     * Keys looked up in Ad.adDetails; vehicle keys are read only for prefix "20" and
     * computer/phone keys only for prefix "50".
     */
    private static final String AD_PARAM_KEY_VEHICLE_BRAND = "vehicle_brand";
    private static final String AD_PARAM_KEY_VEHICLE_MODEL = "vehicle_model";
    private static final String AD_PARAM_KEY_VEHICLE_FUEL_TYPE = "fuel";
    private static final String AD_PARAM_KEY_VEHICLE_GEARBOX = "gearbox";
    private static final String AD_PARAM_KEY_COMPUTER_BRAND = "computer_type";
    private static final String AD_PARAM_KEY_PHONE_BRAND = "phone_brand";

    /**
     * Keyword keys sent on each AppNexus banner; the first five carry fixed values, the "sm" keys
     * carry values taken from the ad.
     */
    private static final String CUSTOM_KEYWORD_COUNTRY_CODE_KEY = "aa-sch-country_code";
    private static final String CUSTOM_KEYWORD_COUNTRY_CODE_VALUE = "mx";
    private static final String CUSTOM_KEYWORD_PUBLISHER_KEY = "aa-sch-publisher";
    private static final String CUSTOM_KEYWORD_PUBLISHER_VALUE = "mx-dorlenor";
    private static final String CUSTOM_KEYWORD_PAGE_TYPE_KEY = "aa-sch-page_type";
    private static final String CUSTOM_KEYWORD_PAGE_TYPE_VALUE = "object";
    private static final String CUSTOM_KEYWORD_INVENTORY_TYPE_KEY = "aa-sch-inventory_type";
    private static final String CUSTOM_KEYWORD_INVENTORY_TYPE_VALUE = "classified";
    private static final String CUSTOM_KEYWORD_SUPPLY_TYPE_KEY = "aa-sch-supply_type";
    private static final String CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE = "app_phone_android";
    private static final String CUSTOM_KEYWORD_SM_PRICE_KEY = "mx-sch-sm-price";
    private static final String CUSTOM_KEYWORD_SM_MEXICAN_STATE_KEY = "mx-sch-sm-mexican-state";
    private static final String CUSTOM_KEYWORD_SM_MEXICAN_MUNICIPALITY_KEY = "mx-sch-sm-mexican-municipality";
    private static final String CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY = "mx-sch-sm-category-master";
    private static final String CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY = "mx-sch-sm-category-child";
    private static final String CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY = "mx-sch-sm-estate-type";
    private static final String CUSTOM_KEYWORD_SM_VEHICLE_BRAND_KEY = "mx-sch-sm-vehicle-brand";
    private static final String CUSTOM_KEYWORD_SM_VEHICLE_MODEL_KEY = "mx-sch-sm-vehicle-model";
    private static final String CUSTOM_KEYWORD_SM_FUEL_TYPE_KEY = "mx-sch-sm-fuel-type";
    private static final String CUSTOM_KEYWORD_SM_GEARBOX_KEY = "mx-sch-sm-gearbox";
    private static final String CUSTOM_KEYWORD_SM_COMPUTER_BRAND_KEY = "mx-sch-sm-computer-brand";
    private static final String CUSTOM_KEYWORD_SM_PHONE_BRAND_KEY = "mx-sch-sm-phone-brand";

    /**
     * Placeholder used by preloadBanner when no category or region is given, so the last-page
     * comparison still has a non-null string.
     */
    public static final String CATEGORIES_ALL = "Todas";

    /**
     * Converted from 7 dp to pixels once at class initialization, so MainApplication's context
     * must exist before this class is first touched.
     */
    private static final int adPadding = Utils.dpToPx(MainApplication.getContext(), 7);
    /**
     * Normalized labels from the last preloadBanner that passed its guard; static, so they outlive
     * any one adView and are cleared to "" by detach.
     */
    private static String lastCategory;
    private static String lastRegion;

    /**
     * Created lazily on the first getInstance call and kept for the process lifetime.
     */
    private static PhoenixBannersController instance = null;
    /**
     * The preloaded smart banner; replaced on every preloadBanner call that passes its guard and
     * set to null by detach.
     */
    private AdView adView;
    /**
     * Set to true only in the onAdLoaded callback and back to false only in detach.
     */
    private boolean ad_loaded = false;

    /**
     * Holder waiting for the preloaded banner; a later listing injectAd call before the load
     * finishes replaces the earlier holder, so at most one holder is filled.
     */
    TypedViewHolder waitingView = null;

    /**
     * Sets the base class listing frequency to 18 and both base placement flags to false.
     */
    private PhoenixBannersController()
    { 
        super.listing_banner_frequency = 18; 
        super.setBannerInGrid(false);
        super.setBannerInAdView(false);
    }

    public static PhoenixBannersController getInstance()
    {
        if (instance == null) {
            instance = new PhoenixBannersController();
        }
        return instance;
    }

    /**
     * Masks the screen size bits from the application configuration; LARGE and XLARGE layouts
     * count as tablets, NORMAL and SMALL as phones.
     */
    private boolean isTablet()
    {
        return (MainApplication.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Category and region are ignored here; which banner is shown depends only on the last
     * preloadBanner call.
     */
    @Override
    public void injectAd(Context context, TypedViewHolder typedViewHolder, DbCategoryNode category, RegionPathApiModel region) {
        if (ad_loaded) {
            // Wrapping in a fresh container each time lets the same adView move between recycled
            // holders.
            View adConteiner = getAdContainer(context, adView);
            typedViewHolder.setContentView(adConteiner);
            waitingView = null;
        } else {
            // Shown as soon as the preloaded banner finishes loading
            waitingView = typedViewHolder;
        }
    }

    @Override
    public void injectAd(Context context, ViewGroup view, Ad ad)
    {
        // Without a category code neither the inventory code nor the keywords can be derived, so
        // nothing is inserted.
        if (ad == null || ad.category == null || ad.category.code == null) {
            return;
        }

        // A new BannerAdView per call, unlike the shared preloaded adView, so each ad page gets
        // its own targeted request.
        BannerAdView bav = new BannerAdView(context);
        int membershipId = ConfigContainer.getConfig().isProduction() ? MEMBER_ID_PRODUCTION : MEMBER_ID_DEVELOPMENT;
        bav.setInventoryCodeAndMemberID(membershipId, getBannerInventoryCode(ad.category.code));
        addCustomKeywords(bav, ad);
        
        if(isTablet()){
            bav.setAdSize(BANNER_AD_WIDTH_TABLET, BANNER_AD_HEIGHT_TABLET);
        }else {
            bav.setAdSize(BANNER_AD_WIDTH_PHONE, BANNER_AD_HEIGHT_PHONE);
        }
        
        // No public service ads are served when no paid ad fills the slot, and clicks open in the
        // device browser.
        bav.setShouldServePSAs(false);
        bav.setOpensNativeBrowser(true);
        // The banner is attached to the view hierarchy before loadAd starts the request, then
        // raised above its siblings.
        View adConteiner = getAdContainer(context, bav);
        view.addView(adConteiner);
        bav.loadAd();
        bav.bringToFront();
    }

    /**
     * Intentionally empty: this controller does not serve the category-only placement.
     */
    @Override
    public void injectAd(Context context, TypedViewHolder viewHolder, DbCategoryNode category)
    {
    }

    /**
     * Adds targeting keywords to the banner. The five fixed keywords are always sent once the
     * guard passes, and each ad-derived keyword is added only when its value is present and
     * non-empty.
     */
    private void addCustomKeywords(BannerAdView bav, Ad ad)
    {
        // Codes of two characters or fewer have no usable prefix, so no keywords at all are added,
        // not even the fixed ones; e.g. "20" returns, "2020" continues.
        if (ad == null || ad.category.code == null || ad.category.code.length() <= CATEGORY_CODE_PREFIX_SIZE) {
            return;
        }
        
        String categoryCodePrefix = ad.category.code.substring(0, CATEGORY_CODE_PREFIX_SIZE);

        bav.addCustomKeywords(CUSTOM_KEYWORD_COUNTRY_CODE_KEY, CUSTOM_KEYWORD_COUNTRY_CODE_VALUE);
        bav.addCustomKeywords(CUSTOM_KEYWORD_PUBLISHER_KEY, CUSTOM_KEYWORD_PUBLISHER_VALUE);
        bav.addCustomKeywords(CUSTOM_KEYWORD_PAGE_TYPE_KEY, CUSTOM_KEYWORD_PAGE_TYPE_VALUE);
        bav.addCustomKeywords(CUSTOM_KEYWORD_INVENTORY_TYPE_KEY, CUSTOM_KEYWORD_INVENTORY_TYPE_VALUE);
        bav.addCustomKeywords(CUSTOM_KEYWORD_SUPPLY_TYPE_KEY, CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE);
        
        // Price is passed through as the raw string from listPrice.
        if (ad.listPrice != null && ad.listPrice.priceValue != null && !ad.listPrice.priceValue.isEmpty()) {
            bav.addCustomKeywords(CUSTOM_KEYWORD_SM_PRICE_KEY, ad.listPrice.priceValue);
        }
        
        // The state keyword uses the region node code shifted by appNexusRegionStateCode; the
        // municipality keyword uses only the first child node's code, unchanged.
        if (ad.getRegion() != null && ad.getRegion().getRegionNode() != null) {
            if (ad.getRegion().getRegionNode().code != null && !ad.getRegion().getRegionNode().code.isEmpty()) {
                // Integer.parseInt inside appNexusRegionStateCode throws NumberFormatException if
                // the region code is not numeric.
                bav.addCustomKeywords(CUSTOM_KEYWORD_SM_MEXICAN_STATE_KEY, appNexusRegionStateCode(ad.getRegion().getRegionNode().code));
            }

            RegionNode[] regionNodes = ad.getRegion().getRegionNode().children;
            
            if (regionNodes != null && !Utils.isEmpty(regionNodes)) {
                RegionNode regionNode = regionNodes[0];
                
                if (regionNode != null  && regionNode.code != null && !regionNode.code.isEmpty()) {
                    bav.addCustomKeywords(CUSTOM_KEYWORD_SM_MEXICAN_MUNICIPALITY_KEY, regionNode.code);
                }
            }
        }
        
        // Sends both levels: for child code "2020" the master keyword is "2000" and the child
        // keyword is "2020".
        if (ad.category != null && ad.category.code != null && !ad.category.code.isEmpty()) {
            bav.addCustomKeywords(CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY, getCategoryMasterCode(ad.category.code));
            bav.addCustomKeywords(CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY, ad.category.code);
        }

        // Only real estate ads (prefix "10") send the estate type, taken from the ad type's label.
        if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_REAL_ESTATE) && 
                ad.type != null && ad.type.parameterLabel != null &&
                !ad.type.parameterLabel.isEmpty()) {
            bav.addCustomKeywords(CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY, ad.type.parameterLabel);
        }

        // Detail keywords depend on the vertical: vehicles send brand, model, fuel and gearbox;
        // electronics send computer and phone brand; other prefixes send none.
        if (ad.adDetails != null) {
            if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_VEHICLES)) {
                if (ad.adDetails.containsKey(AD_PARAM_KEY_VEHICLE_BRAND)) {
                    String parameterCode = retrieveAdDetailParameterCode(ad.adDetails, AD_PARAM_KEY_VEHICLE_BRAND);
                    
                    if (parameterCode != null && !parameterCode.isEmpty()) {
                        bav.addCustomKeywords(CUSTOM_KEYWORD_SM_VEHICLE_BRAND_KEY, parameterCode);
                    }
                }
                
                if (ad.adDetails.containsKey(AD_PARAM_KEY_VEHICLE_MODEL)) {
                    String parameterCode = retrieveAdDetailParameterCode(ad.adDetails, AD_PARAM_KEY_VEHICLE_MODEL);
                    
                    if (parameterCode != null && !parameterCode.isEmpty()) {
                        bav.addCustomKeywords(CUSTOM_KEYWORD_SM_VEHICLE_MODEL_KEY, parameterCode);
                    }
                }
                
                if (ad.adDetails.containsKey(AD_PARAM_KEY_VEHICLE_FUEL_TYPE)) {
                    String parameterCode = retrieveAdDetailParameterCode(ad.adDetails, AD_PARAM_KEY_VEHICLE_FUEL_TYPE);
                    
                    if (parameterCode != null && !parameterCode.isEmpty()) {
                        bav.addCustomKeywords(CUSTOM_KEYWORD_SM_FUEL_TYPE_KEY, parameterCode);
                    }
                }
                
                if (ad.adDetails.containsKey(AD_PARAM_KEY_VEHICLE_GEARBOX)) {
                    String parameterCode = retrieveAdDetailParameterCode(ad.adDetails, AD_PARAM_KEY_VEHICLE_GEARBOX);
                    
                    if (parameterCode != null && !parameterCode.isEmpty()) {
                        bav.addCustomKeywords(CUSTOM_KEYWORD_SM_GEARBOX_KEY, parameterCode);
                    }
                }
            } else if (categoryCodePrefix.equals(CATEGORY_CODE_PREFIX_ELECTRONIC)) {
                if (ad.adDetails.containsKey(AD_PARAM_KEY_COMPUTER_BRAND)) {
                    String parameterCode = retrieveAdDetailParameterCode(ad.adDetails, AD_PARAM_KEY_COMPUTER_BRAND);
                    
                    if (parameterCode != null && !parameterCode.isEmpty()) {
                        bav.addCustomKeywords(CUSTOM_KEYWORD_SM_COMPUTER_BRAND_KEY, parameterCode);
                    }
                }
                
                if (ad.adDetails.containsKey(AD_PARAM_KEY_PHONE_BRAND)) {
                    String parameterCode = retrieveAdDetailParameterCode(ad.adDetails, AD_PARAM_KEY_PHONE_BRAND);
                    
                    if (parameterCode != null && !parameterCode.isEmpty()) {
                        bav.addCustomKeywords(CUSTOM_KEYWORD_SM_PHONE_BRAND_KEY, parameterCode);
                    }
                }
            }
        }

    }
    
    /**
     * Returns the parameterCode of the first entry in the detail's multiple-value list, or "" when
     * the key, the list or its first entry is missing; it can still return null if that entry's
     * parameterCode is null, which is why callers check both.
     */
    private String retrieveAdDetailParameterCode(Map<String, AdDetailParameter> adDetails, String adParamKey)
    {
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
    
    // The ad platform numbers states with an offset of 100 over the API codes
    private String appNexusRegionStateCode(String apiRegionStateCode)
    {
        // E.g. API code "9" becomes "109"; getContentUrl applies the same +100 shift to its w
        // parameter.
        int stateCode = Integer.parseInt(apiRegionStateCode);
        return Integer.toString(stateCode + 100);
    }
    
    /**
     * Keeps only the first character and appends "000", e.g. "5020" becomes "5000"; the caller
     * guarantees a non-empty code.
     */
    private String getCategoryMasterCode(String categoryChildCode)
    {
        return categoryChildCode.substring(0, 1) + "000";
    }
    
    /**
     * Starts from the device's default code and overrides it only when the two-character prefix
     * matches a known vertical; e.g. "3040" on a phone yields the phone home code, while null or a
     * code like "30" keeps the default.
     */
    private String getBannerInventoryCode(String categoryCode)
    {
        String inventoryCode = "";
        
        if(isTablet()) {
            inventoryCode = INVENTORY_CODE_TABLET_DEFAULT;
        } else {
            inventoryCode = INVENTORY_CODE_PHONE_DEFAULT;
        }

        if (categoryCode != null && categoryCode.length() > CATEGORY_CODE_PREFIX_SIZE) {
            String categoryCodePrefix = categoryCode.substring(0, CATEGORY_CODE_PREFIX_SIZE);
            
        switch (categoryCodePrefix) {
            case CATEGORY_CODE_PREFIX_REAL_ESTATE: 
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_REAL_ESTATE;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_REAL_ESTATE;
                }
                break;
                
            case CATEGORY_CODE_PREFIX_VEHICLES:
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_VEHICLES;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_VEHICLES;
                }
                break;

            case CATEGORY_CODE_PREFIX_HOME:
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_HOME;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_HOME;
                }
                break;

            case CATEGORY_CODE_PREFIX_FREE_TIME:
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_FREE_TIME;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_FREE_TIME;
                }
                break;

            case CATEGORY_CODE_PREFIX_ELECTRONIC:
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_ELECTRONIC;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_ELECTRONIC;
                }
                break;

            case CATEGORY_CODE_PREFIX_JOBS_EDUCATION:
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_JOBS_EDUCATION;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_JOBS_EDUCATION;
                }
                break;

            case CATEGORY_CODE_PREFIX_BUSINESS_SERVICES:
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_BUSINESS_SERVICES;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_BUSINESS_SERVICES;
                }                    
                break;

            // Unknown prefixes reset to the same default chosen before the switch.
            default:
                if (isTablet()) {
                    inventoryCode = INVENTORY_CODE_TABLET_DEFAULT;
                } else {
                    inventoryCode = INVENTORY_CODE_PHONE_DEFAULT;
                }
            }
        }
        
        return inventoryCode;
    }

    /**
     * Loads the shared smart banner for a listing page identified by category label and region
     * leaf label, both normalized by convertForAdsPlatform; the labels must be non-null because
     * convertForAdsPlatform cannot handle null.
     */
    @Override
    public void preloadBanner(Context context, DbCategoryNode category, RegionPathApiModel region) {
        String pageCategory = category == null ? CATEGORIES_ALL : convertForAdsPlatform(category.getLabel());
        String pageRegion = region == null ? CATEGORIES_ALL : convertForAdsPlatform(region.getLeaf().getLabel());

        // Skips the reload only when a banner has already loaded and both labels match the
        // previous page, ignoring case; on first use lastCategory is null and
        // equalsIgnoreCase(null) is false, so a load always happens.
        if (ad_loaded && (pageCategory.equalsIgnoreCase(lastCategory) && pageRegion.equalsIgnoreCase(lastRegion))) {
            return; 
        } else {
            lastCategory = pageCategory;
            lastRegion = pageRegion;
        }

        // A new AdView is built for each new page rather than reusing the old one, so the listener
        // below is tied to this instance.
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);

        // The ad unit id comes from string resources, one for production and one for QA.
        adView.setAdUnitId(ConfigContainer.getConfig().isProduction() ? context.getString(R.string.banner_ad_unit_id) : context.getString(R.string.banner_ad_unit_id_qa));

        // Only onAdLoaded changes controller state; the other callbacks just defer to AdListener.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                /*
                 * Callback for ad load
                 */
                super.onAdLoaded();
                // Marks the banner ready and, if a holder was parked by the listing injectAd while
                // loading, fills it now and clears the slot so it is not filled twice.
                ad_loaded = true;
                if (waitingView != null) {
                    View adConteiner = getAdContainer(context, adView);
                    waitingView.setContentView(adConteiner);
                    waitingView = null;
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

        });

        // The content URL built from the same category and region describes the listing page to
        // the ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.setContentUrl(getContentUrl(category, region));

        adView.loadAd(adRequestBuilder.build());
    }

    /**
     * Builds a listing query on the environment's base address ending in "?", e.g. category code
     * "2020", region code "9" and municipality "5" give "...?cg=2020&w=109&mun=5".
     */
    public static String getContentUrl(DbCategoryNode category, RegionPathApiModel region) {
        StringBuilder contentUrl = new StringBuilder();
        if (ConfigContainer.getConfig().isProduction()) {
            contentUrl.append("https://www.classifieds.example/li?");
        } else {
            contentUrl.append("https://www.classifieds-qa.example/li?");
        }
        if (category != null) {
            contentUrl.append("cg=");
            contentUrl.append(category.getCode());
        }
        if (region != null) {
            // The municipality is looked up only when a region level exists, so mun never appears
            // without w.
            RegionNode node = region.findLevel("region");
            if (node != null) {
                // When no cg was appended the builder still ends in "?", so no "&" separator is
                // written before w.
                contentUrl.append(contentUrl.charAt(contentUrl.length() - 1) == '?' ? "" : "&").append("w=");
                // Integer.valueOf throws NumberFormatException for a non-numeric region code.
                contentUrl.append(Integer.valueOf(node.code) + 100);
                node = region.findLevel("municipality");
                if (node != null) {
                    contentUrl.append("&mun=");
                    contentUrl.append(node.code);
                }
            }
        }
        return contentUrl.toString();
    }

    /**
     * Wraps a banner in a new centered LinearLayout. An Android view may have only one parent, so
     * before adding it the current parent is cast to LinearLayout, which throws ClassCastException
     * for any other parent type, and adView is removed from it.
     */
    private View getAdContainer(Context context, View v) {
        LinearLayout container = new LinearLayout(context);
        if (v != null) {
            container.setGravity(Gravity.CENTER);
            if (v.getParent() != null) {
                LinearLayout l = ((LinearLayout) v.getParent());
                l.removeView(adView);
            }
            container.addView(v);
        }
        return container;
    }

    /**
     * Clears all preload state, so the next preloadBanner always passes its guard and builds a
     * fresh banner, and no stale holder is filled by a late callback.
     */
    @Override
    public void detach() {
        super.detach();
        adView = null;
        ad_loaded = false;
        lastCategory = "";
        lastRegion = "";
        waitingView = null;
    }

    /**
     * Strips accents, turns spaces into hyphens, then removes everything that is not an ASCII
     * letter or digit, hyphens included; e.g. "Nuevo León" becomes "Nuevo Leon", then
     * "Nuevo-Leon", then "NuevoLeon".
     */
    public static String convertForAdsPlatform(String input) {
        input = removeAccents(input).replace(" ", "-");
        input = input.replaceAll("[^A-Za-z0-9]", "");
        return input;
    }

    /**
     * NFD splits each accented letter into its base letter plus a combining mark, and the regex
     * then drops the marks; null input returns null.
     */
    private static String removeAccents(String text) {
        return text == null ? null
                : Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /**
     * Returns true unconditionally, whatever flag the constructor passed to the base class.
     */
    @Override
    public boolean isDisplayBannerInAdView()
    {
        return true;
    }

}
