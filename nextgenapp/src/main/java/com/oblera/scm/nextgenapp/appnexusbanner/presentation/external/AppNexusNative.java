/*
 * Builds AppNexus native ad requests for the listing and ad-detail screens, together with the
 * custom keyword maps sent with them. Each request goes through Builder, which turns category,
 * view and type into an inventory code through AppNexusProcessor.getInventoryCode, creates a
 * NativeAdRequest for the configured member id and copies keyword maps into it. On the listing
 * path Builder holds a search container, so build calls getCustomsKeyWords. That method stores the
 * container's filter map in the static filtersParameters field, which contains, getValueOf and the
 * per-category helpers then read. On the detail path Builder receives a keyword map already built
 * by AppNexusBanner.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.external;

import android.content.Context;
import android.util.Pair;

import com.appnexus.opensdk.NativeAdRequest;
import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.util.StringUtils;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so every caller shares the single filtersParameters field.
 */
public class AppNexusNative {

    /**
     * Sent as the value for any keyword whose filter is absent or null, so most keywords are
     * always present.
     */
    private static final String DEFAULT_VALUE = "0";
    private static final String CATEGORY_MASTER = "000";
    /**
     * FIRST_POSITION and DEFAULT_POSITION are used together as substring bounds (0, 1) to take the
     * first character of a category code. FIRST_POSITION alone also indexes the first child
     * region.
     */
    private static final int FIRST_POSITION = 0;
    private static final int DEFAULT_POSITION = 1;

    /**
     * Static shared state: getCustomsKeyWords overwrites it on every call, so concurrent calls
     * from different threads would read each other's filters.
     */
    private static Map<String, ParameterValue> filtersParameters;

    /**
     * getCustomsKeyWords is the only caller. The value may be null, and the null check in
     * getCustomsKeyWords keeps the helpers from touching it in that case.
     */
    private static void setFilterParameters(Map<String, ParameterValue> filterParameters) {
        AppNexusNative.filtersParameters = filterParameters;
    }

    /**
     * Builds the keyword map for a native request. Category "1", "2" and "5" add real-estate,
     * vehicle and electronics filters. When the filter map is null only the fixed keywords are
     * returned.
     */
    public static HashMap<String, String> getCustomsKeyWords(
            SearchParametersContainer searchParametersContainer, String category, String keyAdFormat) {

        // Must come before the helpers below, because contains and getValueOf read this field.
        setFilterParameters(searchParametersContainer.getFilterParameters());
        // A new map is created on every call, so each caller gets its own result.
        HashMap<String, String> customKeyWords = new HashMap<>();
        customKeyWords.put(AppNexusCustomKeyWords.CUSTOM_KEYWORD_COUNTRY_CODE_KEY, AppNexusCustomKeyWords.CUSTOM_KEYWORD_COUNTRY_CODE_VALUE);
        customKeyWords.put(AppNexusCustomKeyWords.CUSTOM_KEYWORD_PUBLISHER_KEY, AppNexusCustomKeyWords.CUSTOM_KEYWORD_PUBLISHER_VALUE);
        customKeyWords.put(AppNexusCustomKeyWords.CUSTOM_KEYWORD_PAGE_TYPE_KEY, AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_PAGE_TYPE_VALUE);
        customKeyWords.put(AppNexusCustomKeyWords.CUSTOM_KEYWORD_INVENTORY_TYPE_KEY, AppNexusCustomKeyWords.CUSTOM_KEYWORD_INVENTORY_TYPE_VALUE);
        // Builder always passes AppNexusInventoryCode.NATIVE here, so requests built through
        // Builder carry "native" as the ad format.
        customKeyWords.put(AppNexusCustomKeyWords.CUSTOM_KEYWORD_ADFORMAT_KEY, getAdFormat(keyAdFormat));

        if (Utils.isTablet()) {
            customKeyWords.put(AppNexusCustomKeyWords.CUSTOM_KEYWORD_SUPPLY_TYPE_KEY, AppNexusCustomKeyWords.CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_TABLET);
        } else {
            customKeyWords.put(AppNexusCustomKeyWords.CUSTOM_KEYWORD_SUPPLY_TYPE_KEY, AppNexusCustomKeyWords.CUSTOM_KEYWORD_SUPPLY_TYPE_VALUE_PHONE);
        }

        // With a null filter map the result holds exactly the six entries put above: country,
        // publisher, page type, inventory type, ad format and supply type.
        if(filtersParameters != null){

            // The category is compared as a string. A null category, or one such as "9", matches
            // no branch and gets no category-specific keys.
            if("2".equals(category)){
                vehiclesKeywords(customKeyWords);
            }else if ("1".equals(category)){
                realStateKeywords(customKeyWords);
            }else if ("5".equals(category)){
                electronicKeywords(customKeyWords);
            }

            // An empty or null text search is sent as "0".
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_SEARCH_QUERY_KEY, isValidSearch(searchParametersContainer) ? searchParametersContainer.getTextSearch() : DEFAULT_VALUE);

                // Price range comes from the "suborder" filter, read as a Pair of (min, max); a
                // value of another type would throw ClassCastException.
                if (contains("suborder")) {
                    Pair pricePair = (Pair) getValueOf("suborder");
                    // Example: a Pair(100, 5000) sends pricemin "100" and pricemax "5000". A
                    // Pair(null, 5000) sends pricemin "0".
                    customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_PRICE_MIN_KEY, (pricePair != null && pricePair.first != null) ? pricePair.first.toString() : DEFAULT_VALUE);
                    customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_PRICE_MAX_KEY, (pricePair != null && pricePair.second != null) ? pricePair.second.toString() : DEFAULT_VALUE);
                }

            // Unlike the filter keywords, state and municipality are left out entirely when there
            // is no region. They are not sent as "0".
            RegionPathApiModel regionPathApiModel = searchParametersContainer.getRegion();
            if (regionPathApiModel != null) {
                RegionNode regionNode = regionPathApiModel.getRegionNode();
                customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_MEXICAN_STATE_KEY, (regionNode != null && regionNode.code != null) ? regionNode.code : DEFAULT_VALUE);
                // Only the first child region is sent as the municipality. An empty children array
                // is sent as "0".
                customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_MEXICAN_MUNICIPALITY_KEY, (regionNode != null && regionNode.children != null && regionNode.children.length > 0 && regionNode.children[FIRST_POSITION].code != null) ? regionNode.children[FIRST_POSITION].code : DEFAULT_VALUE);
            }

            // Master and child category keys are sent only when the search has a category node. A
            // getCode that returns null is passed through as is.
            DbCategoryNode categoryNode = searchParametersContainer.getCategory();
            if (categoryNode != null) {
                // A node with no parent is a top-level category, so its own code is sent as both
                // master and child.
                if (categoryNode.getParent() == null) {
                    customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY, categoryNode.getCode());
                    customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY, categoryNode.getCode());
                } else {
                    // Example: child code "2020" gives master "2" + "000" = "2000" and child
                    // "2020".
                    customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_CATEGORY_MASTER_KEY, getCategoryMasterCode(categoryNode.getCode()));
                    customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_CATEGORY_CHILD_KEY, categoryNode.getCode());
                }
            }
        }

        return customKeyWords;

    }

    /**
     * Brand, model, fuel and gearbox are always put, as "0" when their filter is missing. Mileage
     * and year keys appear only when their filter exists.
     */
    private static void vehiclesKeywords(HashMap<String, String> customKeyWords){

        // getValueOf is called only after contains, but a key mapped to a null ParameterValue
        // would still throw NullPointerException.
        customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_VEHICLE_BRAND_KEY, (contains("vehicle_brand") ? getValueOf("vehicle_brand").toString() : DEFAULT_VALUE));
        customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_VEHICLE_MODEL_KEY, (contains("vehicle_model") ? getValueOf("vehicle_model").toString() : DEFAULT_VALUE));

        // Mileage and registration-date filters are Pairs of (min, max); missing ends fall back to
        // "0".
        if (contains("mileage")) {
            Pair mileagePair = (Pair) getValueOf("mileage");
            // The order of these two puts does not matter, because they write different keys.
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_MILEAGE_MAX_KEY, (mileagePair != null && mileagePair.second != null) ? mileagePair.second.toString() : DEFAULT_VALUE);
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_MILEAGE_MIN_KEY, (mileagePair != null && mileagePair.first != null) ? mileagePair.first.toString() : DEFAULT_VALUE);
        }

        // The filter value's toString is sent as is, so its type decides the text.
        customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_FUEL_TYPE_KEY, (contains("fuel") ? getValueOf("fuel").toString() : DEFAULT_VALUE));
        customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_GEAR_BOX_KEY, (contains("gearbox") ? getValueOf("gearbox").toString() : DEFAULT_VALUE));

        if (contains("regdate")) {
            Pair regdatePair = (Pair) getValueOf("regdate");
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_YEAR_MIN_KEY, (regdatePair != null && regdatePair.first != null) ? regdatePair.first.toString() : DEFAULT_VALUE);
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_YEAR_MAX_KEY, (regdatePair != null && regdatePair.second != null) ? regdatePair.second.toString() : DEFAULT_VALUE);
        }
    }

    /**
     * Every key here is conditional: a missing size, rooms or estate_type filter leaves its keys
     * out of the map, rather than sending "0".
     */
    private static void realStateKeywords(HashMap<String, String> customKeyWords){

        if (contains("size")) {
            Pair surfacePair = (Pair) getValueOf("size");
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_SURFACE_MIN_KEY, (surfacePair != null && surfacePair.first != null) ? surfacePair.first.toString() : DEFAULT_VALUE);
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_SURFACE_MAX_KEY, (surfacePair != null && surfacePair.second != null) ? surfacePair.second.toString() : DEFAULT_VALUE);
        }

        if (contains("rooms")) {
            Pair roomsPair = (Pair) getValueOf("rooms");
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_MIN_ROOMS_KEY, (roomsPair != null && roomsPair.first != null) ? roomsPair.first.toString() : DEFAULT_VALUE);
            customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_MAX_ROOMS_KEY, (roomsPair != null && roomsPair.second != null) ? roomsPair.second.toString() : DEFAULT_VALUE);
        }

        if (contains("estate_type")){
            // Each element overwrites the same key, so only the last estate type in the list is
            // sent.
            ArrayList<String> estateTypes = (ArrayList<String>) getValueOf("estate_type");
            for (String estateType : estateTypes) {
                // A null element becomes "0". For example, ["house", null] ends with "0" as the
                // sent estate type.
                estateType = estateType != null ? estateType : DEFAULT_VALUE;
                customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_ESTATE_TYPE_KEY, estateType);
            }
        }

    }

    /**
     * Both electronics keys are always put, as "0" when their filter is absent.
     */
    private static void electronicKeywords(HashMap<String, String> customKeyWords){

        // The computer brand keyword is filled from the "computer_type" filter.
        customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_COMPUTER_BRAND_KEY, (contains("computer_type") ? getValueOf("computer_type").toString() : DEFAULT_VALUE));
        customKeyWords.put(AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_SM_PHONE_BRAND_KEY, (contains("phone_brand") ? getValueOf("phone_brand").toString() : DEFAULT_VALUE));

    }

    /**
     * Dereferences the static field, so it is only safe to call after getCustomsKeyWords has
     * checked that field for null.
     */
    private static boolean contains(String paramKey){
        return filtersParameters.containsKey(paramKey);
    }

    /**
     * Assumes the key is present; call contains first.
     */
    private static Object getValueOf(String paramKey){
        return filtersParameters.get(paramKey).getValue();
    }

    private static boolean isValidSearch(SearchParametersContainer searchParametersContainer){

        // Returns false for a null container, or for text that StringUtils.isNullOrEmpty rejects.
        // Such text is then sent as "0".
        return (searchParametersContainer != null && !StringUtils.isNullOrEmpty(searchParametersContainer.getTextSearch()));
    }

    // The master category code is the first digit of the child code followed by "000"
    private static String getCategoryMasterCode(String categoryChild){
        // Throws StringIndexOutOfBoundsException for an empty code.
        return categoryChild.substring(FIRST_POSITION,DEFAULT_POSITION)+CATEGORY_MASTER;
    }

    /**
     * Only an exact "native" match selects the native format. Null or any other value, "native_1"
     * included, becomes "topboard".
     */
    private static String getAdFormat(String keyAdFormat) {

        if (AppNexusInventoryCode.NATIVE.equals(keyAdFormat)) {
            return AppNexusCustomKeyWords.BannerNative.CUSTOM_KEYWORD_ADFORMAT_NATIVE;
        } else {
            return AppNexusCustomKeyWords.BannerView.CUSTOM_KEYWORD_ADFORMAT_TOPBOARD;
        }

    }

    /**
     * Builds a native request for the ad detail page. The category is taken from the first digit
     * of the ad's child category code.
     */
    public static NativeAdRequest getNativeAdViewRequest(Context context, AdBanner adBanner) {
        // Builder.with throws IllegalArgumentException for a null context, before any request is
        // built.
        Builder builder = Builder.create();
        builder.with(context);

        // Example: categoryChildCode "2020" gives category "2", which leads getInventoryCode to
        // the vehicles inventory segment.
        String inventoryNative = getCategory(adBanner.categoryChildCode);
        builder.withCategory(inventoryNative);
        builder.withView(AppNexusInventoryCode.ADVIEW);
        builder.withType(AppNexusInventoryCode.NATIVE);
        // No filter parameters are set on this path, so build adds only this map.
        // getCustomsKeyWords and the shared filter field are not used.
        HashMap<String, String> customKeywords = AppNexusBanner.getCustomKeywords(adBanner, AppNexusInventoryCode.NATIVE);
        builder.withCustomKeyWords(customKeywords);

        return builder.build();
    }

    public static String getCategory(String categoryChild) {
        String inventoryNative;

        // Codes of length one or less, or null, fall back to "9". That value has no mapping in
        // getInventoryCode, so it gets "_default_".
        if (categoryChild != null && categoryChild.length() > 1) {
            // Example: "5010" gives "5", while "7" is too short and becomes "9".
            inventoryNative = categoryChild.substring(FIRST_POSITION,DEFAULT_POSITION);
        } else {
            inventoryNative = "9";
        }

        return inventoryNative;
    }

    /**
     * Listing slot 3 gets native_1, slot 18 gets native_2, and every other position gets native_3.
     */
    public static NativeAdRequest createNativeListRequest(Context context, int position, DbCategoryNode category) {
        Builder builder = Builder.create();
        builder.with(context);

        if (category != null) {
            // The category code is taken from StringUtils.getCategoryCode. That string also
            // becomes the category argument given to getCustomsKeyWords in build.
            builder.withCategory(StringUtils.getCategoryCode(category));
        } else {
            // "9" is the same fallback that getCategory uses for short or null codes.
            builder.withCategory("9");
        }

        builder.withView(AppNexusInventoryCode.LISTING);

        // Positions are matched exactly. For example, position 10 or 0 gets native_3.
        final int POSITION_NATIVE_1 = 3;
        final int POSITION_NATIVE_2 = 18;

        if (position == POSITION_NATIVE_1) {
            builder.withType(AppNexusInventoryCode.NATIVE_1);
        } else if (position == POSITION_NATIVE_2) {
            builder.withType(AppNexusInventoryCode.NATIVE_2);
        } else {
            builder.withType(AppNexusInventoryCode.NATIVE_3);
        }

        // Setting filter parameters makes build() add search-derived keywords, with the category
        // passed as the category argument.
        builder.withFilterParameters(StringUtils.getSearchParameters());
        // build runs getCustomsKeyWords on this container with the category set above. A category
        // of "2", for instance, adds the vehicle keywords.
        return builder.build();
    }


    /**
     * Every with* setter that takes an object throws IllegalArgumentException on null. Neither
     * factory method above calls withLoadIcon or withLoadImage, so both flags stay false in those
     * requests.
     */
    public static class Builder {
        private Context context;
        // AppNexus member id differs between production and test configurations
        private Integer memberId = ConfigContainer.getConfig().isProduction() ? AppNexusConfig.MEMBER_ID_PRODUCTION : AppNexusConfig.MEMBER_ID_DEVELOPMENT;
        private String category;
        private String inventoryCode;
        private HashMap<String, String> customKeyWords;
        private SearchParametersContainer searchParametersContainer;
        private String adFormat;
        private String view;
        private String type;
        private boolean loadIcon;
        private boolean loadImage;

        public static Builder create() {
            return new Builder();
        }

        private Builder() {

        }

        public Builder with(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context must not be null");
            }
            this.context = context;
            return this;
        }

        /**
         * Replaces the member id that was chosen from the production flag when the Builder was
         * created.
         */
        public Builder withMemberId(Integer memberId) {
            if (memberId == null) {
                throw new IllegalArgumentException("memberId must not be null");
            }
            this.memberId = memberId;
            return this;
        }

        public Builder withCategory(String category) {
            if (category == null) {
                throw new IllegalArgumentException("category must not be null");
            }
            this.category = category;
            return this;
        }

        public Builder withView(String view) {
            if (view == null) {
                throw new IllegalArgumentException("view must not be null");
            }
            this.view = view;
            return this;
        }

        public Builder withType(String type) {
            if (type == null) {
                throw new IllegalArgumentException("type must not be null");
            }
            this.type = type;
            return this;
        }

        public Builder withInventoryCode(String inventoryCode) {
            if (inventoryCode == null) {
                throw new IllegalArgumentException("inventoryCode must not be null");
            }
            this.inventoryCode = inventoryCode;
            return this;
        }

        public Builder withLoadIcon(boolean loadIcon) {
            this.loadIcon = loadIcon;
            return this;
        }

        public Builder withLoadImage(boolean loadImage) {
            this.loadImage = loadImage;
            return this;
        }

        public Builder withCustomKeyWords(HashMap<String, String> customKeyWords) {
            if (customKeyWords == null) {
                throw new IllegalArgumentException("customKeywords must not be null");
            }
            this.customKeyWords = customKeyWords;
            return this;
        }

        public Builder withFilterParameters(SearchParametersContainer searchParametersContainer){
            if (searchParametersContainer == null) {
                throw new IllegalArgumentException("searchParametersContainer must not be null");
            }
            this.searchParametersContainer = searchParametersContainer;
            return this;
        }

        /**
         * Calls getInventoryCode with the category, which throws NullPointerException if
         * withCategory was never called. Search keywords are added before the explicit ones, so
         * both sets reach the request.
         */
        public NativeAdRequest build() {
            // The inventory code comes only from category, view and type. For the listing, view is
            // "-result" and type is one of native_1, native_2 or native_3.
            String inventoryCode = (AppNexusProcessor.getInventoryCode(category, view, type));
            // memberId comes from the configuration default unless withMemberId replaced it.
            NativeAdRequest nativeAdRequest = new NativeAdRequest(context, inventoryCode, memberId);
            nativeAdRequest.shouldLoadIcon(loadIcon);
            nativeAdRequest.shouldLoadImage(loadImage);

            // Only the listing path sets a search container. This call overwrites the static
            // filter map shared by all callers.
            if (searchParametersContainer != null) {
                addCustomKeyWords(nativeAdRequest,category);
            }

            // The detail path sets this map through withCustomKeyWords.
            if (customKeyWords != null){
                addCustomKeyWords(nativeAdRequest);
            }

            return nativeAdRequest;
        }

        /**
         * getCustomsKeyWords always puts its six fixed keys, so the map it returns is never empty.
         */
        private void addCustomKeyWords(NativeAdRequest nativeAdRequest,String category) {
            Map<String, String> parameterValueKeyWords = getCustomsKeyWords(searchParametersContainer, category, AppNexusInventoryCode.NATIVE);
            if (!parameterValueKeyWords.isEmpty()) {
                for (Map.Entry<String, String> entry : parameterValueKeyWords.entrySet()) {
                    nativeAdRequest.addCustomKeywords(entry.getKey(), entry.getValue());
                }
            }
        }

        /**
         * Copies each entry of the map given to withCustomKeyWords into the request, one key and
         * value at a time.
         */
        private void addCustomKeyWords(NativeAdRequest nativeAdRequest) {
            if (!customKeyWords.isEmpty()) {
                for (Map.Entry<String, String> entry : customKeyWords.entrySet()) {
                    nativeAdRequest.addCustomKeywords(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
