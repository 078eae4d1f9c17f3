/*
 * Derives the values of analytics tags from an EventMessage: each public static method marked with
 * ITagItemProvider reads one tag value, named by the annotation's key, out of the event. Many of
 * them look for data in a fixed order: the search parameters container first, then the ad, then
 * the insert-ad request, and for some the shop or account, and the first source present decides
 * the result even if it lacks the wanted field. Absent data comes back as null or EMPTY_STRING,
 * and the choice differs per method. The category-level methods look up a category tree by code
 * through a DAO, and environment is computed once when the class loads.
 */
package com.oblera.scm.nextgenapp.tracking.main.providers;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.backend.network.ApiErrorResponse;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.ErrorResponseApiModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.AdParameter;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.tracking.main.GlobalConfig;
import com.oblera.scm.nextgenapp.tracking.main.ITagItemProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the only shared state is environment, so providers can be called in
 * any order and need no instance.
 */
public class MainTagProvider {

    /**
     * Returned by several providers in place of null when nothing was found, so callers must treat
     * both null and "" as "no value" depending on the method.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Written once by the static initializer below and afterwards only read by the two
     * getEnvironment overloads.
     */
    private static String environment;

    static {
        // The build environment is fixed to "release" in this build
        switch ("release") {
            // The switch subject is a fixed literal, so this is the case that runs and environment
            // ends up as "prod".
            case "release":
                environment = "prod";
                break;
            case "qa":
                environment = "qa";
                break;
            case "debug":
                environment = "dev";
                break;
            default:
                environment = "release";
        }
    }

    @ITagItemProvider(tagProvider = "ad_title")
    public static String getAdTitle(EventMessage tag) {
        // The shown ad's subject takes priority; only when getAd() is null is the insert request's
        // ad subject used, and null comes back when neither exists.
        return tag.getAd() != null ? tag.getAd().subject : tag.getInsertAdRequest() != null
                && tag.getInsertAdRequest().ad != null ? tag.getInsertAdRequest().ad.subject : null;
    }

    @ITagItemProvider(tagProvider = "static_page")
    public static String getStaticPage(EventMessage tag) {
        return tag.getStaticPage() != null ? tag.getStaticPage().id : null;
    }

    @ITagItemProvider(tagProvider = "ad_type_id")
    public static String getAdType(EventMessage tag) {
        // Stays EMPTY_STRING when no branch finds a type, and the translation map is then queried
        // with that key, so the result is whatever the map holds for it, or null.
        String adType = EMPTY_STRING;

        // These branches are exclusive: once a search container with filter parameters exists, the
        // ad and insert-request branches are skipped even if the "type" filter is missing.
        if (tag.getSearchParametersContainer() != null
                && tag.getSearchParametersContainer().getFilterParameters() != null) {
            ParameterValue type = tag.getSearchParametersContainer().getFilterParameters().get("type");
            // A type filter with several values counts as no type, because one tag value can't
            // represent them all.
            if (type != null && type.toParameter().size() == 1) {
                adType = type.toParameter().get(0);
            }
        } else if (tag.getAd() != null && tag.getAd().type != null
                && tag.getAd().type.parameterCode != null) {
            adType = tag.getAd().type.parameterCode;
        } else if (tag.getInsertAdRequest() != null && tag.getInsertAdRequest().ad != null
                && tag.getInsertAdRequest().ad.adDetails != null
                && tag.getInsertAdRequest().ad.adDetails.get("type") != null
                && tag.getInsertAdRequest().ad.adDetails.get("type").getSingle() != null) {
            // The insert request stores the type as an ad detail, so its single parameter's code
            // is read; a multi-valued detail fails the getSingle() check and is skipped.
            adType = tag.getInsertAdRequest().ad.adDetails.get("type").getSingle().parameterCode;
        }

        // Converts the raw type code into the tag value; a code absent from the map yields null.
        return GlobalConfig.AD_TYPE_MAP_TRANSLATIONS.get(adType);
    }

    @ITagItemProvider(tagProvider = "zero_result_search")
    public static String getZeroResultSearch(EventMessage tag) {
        // Three outcomes, for example totalAds 0 gives "1", totalAds 12 gives "", and a missing
        // container or counters gives null.
        return tag.getSearchParametersContainer() != null
                && tag.getSearchParametersContainer().getCounters() != null ? tag
                .getSearchParametersContainer().getCounters().getTotalAds() == 0 ? "1" : "" : null;
    }

    @ITagItemProvider(tagProvider = "ad_id")
    public static String getAdId(EventMessage tag) {
        // Uses getCleanId() rather than the raw id field, so the tag carries the cleaned form of
        // the ad id.
        return tag.getAd() != null ? tag.getAd().getCleanId() : null;
    }

    @ITagItemProvider(tagProvider = "shop_id")
    public static String getShopId(EventMessage tag) {
        return tag.getShop() != null ? tag.getShop().getShopId() : null;
    }

    /**
     * The event is ignored; every event gets the same value computed at class load.
     */
    @ITagItemProvider(tagProvider = "environment")
    public static String getEnvironment(EventMessage tag) {
        return environment;
    }

    /**
     * Same value as the tag provider, for callers that have no event at hand.
     */
    public static String getEnvironment() {
        return environment;
    }

    @ITagItemProvider(tagProvider = "language")
    public static String getLanguage(EventMessage tag) {
        // Read from the global config on each call, so a language change is reflected in later
        // events.
        return ConfigContainer.getConfig().getApplicationLanguage();
    }

    @ITagItemProvider(tagProvider = "parameter_error_name")
    public static Map getErrors(EventMessage event) {

        // Always returned, so callers get an empty map rather than null when there is no error.
        final HashMap<String, String> stringStringMap = new HashMap<>();

        if (event.getError() != null) {
            ErrorDescription errorModel = null;

            // Only API error responses carry field causes; any other error type leaves the map
            // empty.
            if (event.getError() instanceof ApiErrorResponse) {
                final ApiErrorResponse apiError = (ApiErrorResponse)event.getError();
                final ErrorResponseApiModel error = apiError.getErrorModel();
                if (error != null) {
                    errorModel = error.error;
                }
            }

            if (errorModel != null) {
                // Keys are cause field names and values their codes; if two causes name the same
                // field, the later one overwrites the earlier.
                for (ErrorCause cause : errorModel.causes) {
                    stringStringMap.put(cause.field, cause.code);
                }
            }
        }

        return stringStringMap;
    }

    /**
     * Looks a region level up by name, for example "zipcode" for post_code, and returns
     * EMPTY_STRING when the name is null or nothing matches.
     */
    public static String getRegionLevel(EventMessage event, String levelName) {

        if (levelName != null) {
            RegionPathApiModel region = null;
            // Source priority is search container, ad, insert request, then shop; the first
            // non-null source wins even if its region is null, in which case the result is
            // EMPTY_STRING.
            if (event.getSearchParametersContainer() != null) {
                region = event.getSearchParametersContainer().getRegion();
            } else if (event.getAd() != null) {
                region = event.getAd().getRegion();
            } else if (event.getInsertAdRequest() != null && event.getInsertAdRequest().ad != null) {
                region = event.getInsertAdRequest().ad.region;
            } else if (event.getShop() != null && event.getShop().getRegionPath() != null) {
                region = event.getShop().getRegionPath();
            }

            if (region != null) {
                RegionNode regionNode = region.findLevel(levelName);
                if (regionNode != null) {
                    return regionNode.code;
                }
            }
        }

        return EMPTY_STRING;
    }

    /**
     * Index-based variant: a negative level selects the leaf node and a non-negative one is passed
     * to findLevel. Unlike the name-based overload it returns null on a miss and does not consult
     * the shop.
     */
    public static String getRegionLevel(EventMessage event, int level) {

        RegionPathApiModel region = null;
        if (event.getSearchParametersContainer() != null) {
            region = event.getSearchParametersContainer().getRegion();
        } else if (event.getAd() != null) {
            region = event.getAd().getRegion();
        } else if (event.getInsertAdRequest() != null && event.getInsertAdRequest().ad != null) {
            region = event.getInsertAdRequest().ad.region;
        }

        if (region != null) {
            RegionNode regionNode;
            // getRegion relies on this by passing -1, so region is the deepest node of the path
            // while region_level1_id uses index 0.
            if (level < 0) {
                regionNode = region.getLeaf();
            } else {
                regionNode = region.findLevel(level);
            }

            if (regionNode != null) {
                return regionNode.code;
            }
        }

        return null;
    }

    @ITagItemProvider(tagProvider = "region")
    public static String getRegion(EventMessage tag) {
        return getRegionLevel(tag, -1);
    }

    @ITagItemProvider(tagProvider = "post_code")
    public static String getPostCode(EventMessage tag) {
        return getRegionLevel(tag, "zipcode");
    }

    /**
     * Levels are passed to findLevel as zero-based indexes, so level1 maps to 0, level2 to 1 and
     * level3 to 2.
     */
    @ITagItemProvider(tagProvider = "region_level1_id")
    public static String getRegion1(EventMessage tag) {
        return getRegionLevel(tag, 0);
    }

    @ITagItemProvider(tagProvider = "region_level2_id")
    public static String getRegion2(EventMessage tag) {
        return getRegionLevel(tag, 1);
    }

    @ITagItemProvider(tagProvider = "region_level3_id")
    public static String getRegion3(EventMessage tag) {
        return getRegionLevel(tag, 2);
    }

    @ITagItemProvider(tagProvider = "ad_source_id")
    public static String getPrivateCompany(EventMessage tag) {
        // A search event reads its "company_ad" filter, an ad event reads companyAd, and an insert
        // request reads the account's professional flag, which requires an account to be present;
        // otherwise the result is null.
        return tag.getSearchParametersContainer() != null ? translatePrivateCompany(
                tag.getSearchParametersContainer().getFilterParameters().get("company_ad"))
                : tag.getAd() != null ? translatePrivateCompany(tag.getAd().companyAd)
                        : tag.getInsertAdRequest() != null && tag.getAccount() != null ? translatePrivateCompany(tag.getAccount().professional) : null;
    }

    @ITagItemProvider(tagProvider = "search_terms")
    public static String getSearchTerm(EventMessage tag) {
        return tag.getSearchParametersContainer() != null ? tag.getSearchParametersContainer()
                .getTextSearch() : null;
    }

    @ITagItemProvider(tagProvider = "page_number")
    public static String getSearchPageNumber(EventMessage tag) {
        // The page number is converted with String.valueOf, so any search event yields a value and
        // only non-search events yield null.
        return tag.getSearchParametersContainer() != null ? String
                .valueOf(tag.getSearchParametersContainer().getPageNumber()) : null;
    }

    @ITagItemProvider(tagProvider = "xiti_site_id")
    public static String getXitiSiteId(EventMessage tag) {
        return "YOUR_XITI_SITE_ID";
    }

    @ITagItemProvider(tagProvider = "xiti_s2")
    public static String getXitiS2(EventMessage tag) {
        // Returns calculateFirstLevel directly, so unlike category_level1_id this may be null when
        // no top category is found.
        return calculateFirstLevel(tag);
    }

    @ITagItemProvider(tagProvider = "top_category")
    public static String getTopCategory(EventMessage tag) {
        // Shares its value with category_level1_id; both tags always match.
        return getCategoryLevel1(tag);
    }

    @ITagItemProvider(tagProvider = "category_level1_id")
    public static String getCategoryLevel1(EventMessage tag) {
        String calculate = calculateFirstLevel(tag);
        // Folds both null and "" into EMPTY_STRING so this tag is never null; levels 2 and 3 below
        // do the same.
        return TextUtils.isEmpty(calculate) ? EMPTY_STRING : calculate;
    }

    @ITagItemProvider(tagProvider = "category_level2_id")
    public static String getCategoryLevel2(EventMessage tag) {
        String calculate = calculateSecondLevel(tag);
        return TextUtils.isEmpty(calculate) ? EMPTY_STRING : calculate;
    }

    @ITagItemProvider(tagProvider = "category_level3_id")
    public static String getCategoryLevel3(EventMessage tag) {
        String calculate = calculateThirdLevel(tag);
        return TextUtils.isEmpty(calculate) ? EMPTY_STRING : calculate;
    }

    @ITagItemProvider(tagProvider = "category")
    public static String getCategory(EventMessage tag) {
        // Priority is search category code, ad category code, insert-request category code, shop
        // category via toString(), then the event's own category code, and finally EMPTY_STRING,
        // so this provider never returns null.
        return tag.getSearchParametersContainer() != null
                && tag.getSearchParametersContainer().getCategory() != null ? tag
                .getSearchParametersContainer().getCategory().getCode() : tag.getAd() != null
                && tag.getAd().category != null ? tag.getAd().category.code : tag
                .getInsertAdRequest() != null && tag.getInsertAdRequest().ad != null
                && tag.getInsertAdRequest().ad.category != null ?
                tag.getInsertAdRequest().ad.category.code :
                tag.getShop() != null && tag.getShop().getCategory() != null?
                        tag.getShop().getCategory().toString() :
                        tag.getCategoryCode() != null ?
                                tag.getCategoryCode() : EMPTY_STRING;
    }

    @ITagItemProvider(tagProvider = "product")
    public static String getProduct(EventMessage tag) {
        // Both branches yield getProduct()'s value, so the tag is exactly that value, null
        // included; the same holds for the four payment getters below.
        return tag.getProduct() == null ? null : tag.getProduct();
    }

    @ITagItemProvider(tagProvider = "amount_bump")
    public static String getBumpAmount(EventMessage tag) {
        return tag.getBumpAmount() == null ? null : tag.getBumpAmount();
    }

    @ITagItemProvider(tagProvider = "total_payed")
    public static String getTotalPayed(EventMessage tag) {
        return tag.getTotalPayed()  == null ? null : tag.getTotalPayed();
    }

    @ITagItemProvider(tagProvider = "channel")
    public static String getBumpChannel(EventMessage tag) {
        return tag.getBumpChannel() == null ?  null : tag.getBumpChannel();
    }

    @ITagItemProvider(tagProvider = "type_payment")
    public static String getTypePayment(EventMessage tag) {
        return tag.getTypePayment() == null ? null : tag.getTypePayment();
    }

    @ITagItemProvider(tagProvider = "filters")
    public static Map getFilters(EventMessage tag) {

        Map<String, Object> map = new HashMap<>();

        // Without a search container the map is empty; with one, every filter key is copied using
        // its toTagString() form.
        if (tag.getSearchParametersContainer() != null) {
            for (String key : tag.getSearchParametersContainer().getFilterParameters()
                    .keySet()) {

                ParameterValue filterValue = tag.getSearchParametersContainer()
                        .getFilterParameters().get(key);
                map.put(key, filterValue.toTagString());
            }
        }

        return map;
    }

    /**
     * Flattens the ad's detail parameters into one string per key; an ad without details gives an
     * empty map.
     */
    @ITagItemProvider(tagProvider = "ad_details")
    public static Map getTagDetails(EventMessage tag) {

        Map<String, Object> map = new HashMap<>();

        if (tag.getAd() != null && tag.getAd().adDetails != null) {

            for (String key : tag.getAd().adDetails.keySet()) {

                AdDetailParameter parameter = tag.getAd().adDetails.get(key);
                // Multi-valued details are joined with commas, with no separator before the first
                // code: codes "a" then "b" give "a,b".
                if (parameter.isMultiParameter()) {

                    List<AdParameter> multiple = parameter.getMultiple();
                    StringBuilder filterParam = new StringBuilder();

                    boolean first = true;
                    for (AdParameter param : multiple) {
                        if (!first) {
                            filterParam.append(",");
                        } else {
                            first = false;
                        }

                        filterParam.append(param.parameterCode);

                    }
                    map.put(key, filterParam.toString());
                } else {
                    // Single-valued details contribute just their parameter code.
                    map.put(key, parameter.getSingle().parameterCode);
                }
            }

        }

        return map;
    }

    @ITagItemProvider(tagProvider = "user_id")
    public static String getUserId(EventMessage tag) {
        // The emptiness check is on accountId, but the returned value is getCleanId(), as with
        // ad_id.
        return tag.getAccount() != null && !TextUtils.isEmpty(tag.getAccount().accountId) ? tag
                .getAccount().getCleanId() : null;
    }

    @ITagItemProvider(tagProvider = "email")
    public static String getUserEmail(EventMessage tag) {
        // Email, full name and phone all follow the same rule: an empty string is reported as
        // null, never as "".
        return tag.getAccount() != null && !TextUtils.isEmpty(tag.getAccount().email) ? tag
                .getAccount().email : null;
    }

    @ITagItemProvider(tagProvider = "full_name")
    public static String getUserFullName(EventMessage tag) {
        return tag.getAccount() != null && !TextUtils.isEmpty(tag.getAccount().name) ? tag
                .getAccount().name : null;
    }

    @ITagItemProvider(tagProvider = "phone")
    public static String getUserPhone(EventMessage tag) {
        return tag.getAccount() != null && !TextUtils.isEmpty(tag.getAccount().phone) ? tag
                .getAccount().phone : null;
    }

    @ITagItemProvider(tagProvider = "user_role_id")
    public static String getUserRole(EventMessage tag) {
        // Produces the same codes as ad_source_id does for insert requests, since both use the
        // boolean overload.
        return tag.getAccount() != null ? translatePrivateCompany(tag.getAccount().professional) : null;
    }

    @ITagItemProvider(tagProvider = "delete_reason")
    public static String getDeleteReason(EventMessage tag) {
        return null;
    }

    @ITagItemProvider(tagProvider = "view_type_id")
    public static String getViewType(EventMessage tag) {
        // Two fixed codes: "1" for grid view and "2" for any other view.
        return tag.isGridView() ? "1" : "2";
    }

    @ITagItemProvider(tagProvider = "ads_in_list")
    public static String getAdsInList(EventMessage tag) {
        // Converted with String.valueOf, so this tag always yields a string, for example "0" when
        // the item count is 0.
        return String.valueOf(tag.getItemsNumber());
    }

    @ITagItemProvider(tagProvider = "reason")
    public static String getReportAdReason(EventMessage tag) {
        return String.valueOf(tag.getReportAdReason());
    }

    @ITagItemProvider(tagProvider = "paid_ad")
    public static String getPaidAd(EventMessage tag) {
        return tag.getPaidAd();
    }

    @ITagItemProvider(tagProvider = "pack_brand")
    public static String getPackBrand(EventMessage tag) {
        return tag.getPackBrand();
    }

    @ITagItemProvider(tagProvider = "source")
    public static String getSource(EventMessage tag) {
        return tag.getSource();
    }

    @ITagItemProvider(tagProvider = "shop_category")
    public static String getShopCategory(EventMessage tag) {
        return tag.getShopCategory();
    }

    @ITagItemProvider(tagProvider = "state")
    public static String getState(EventMessage tag) {
        return tag.getState();
    }

    /**
     * Looks up the cause for one named field, the key used by getErrors; returns null for non-API
     * errors, missing models or an unknown field.
     */
    public static String getErrorCode(EventMessage tag, String error) {

        if (tag.getError() != null) {
            if (tag.getError() instanceof ApiErrorResponse) {
                ApiErrorResponse apiError = (ApiErrorResponse)tag.getError();
                // getErrorCause is called again on the next line to read its code, so it must give
                // the same result for the same name.
                if (apiError.getErrorModel() != null && apiError.getErrorModel().error != null
                        && apiError.getErrorModel().error.getErrorCause(error) != null) {
                    return apiError.getErrorModel().error.getErrorCause(error).code;
                }
            }
        }

        return null;
    }

    /**
     * Maps a single-valued parameter: "0" gives "1", "1" gives "2", and null, multi-valued or any
     * other value gives EMPTY_STRING.
     */
    protected static String translatePrivateCompany(ParameterValue value) {

        if (value != null && value.toParameter().size() == 1) {
            if ("0".equals(value.toParameter().get(0))) {
                return "1";
            } else if ("1".equals(value.toParameter().get(0))) {
                return "2";
            }
        }

        return EMPTY_STRING;
    }

    /**
     * Matches the ParameterValue overload's codes: false gives "1" like a "0" value, true gives
     * "2" like a "1" value.
     */
    protected static String translatePrivateCompany(boolean professional) {
        return professional ? "2" : "1";
    }


    public static String calculateFirstLevel(EventMessage tag) {
        DbCategoryNode categoryNode = calculateFirstLabelCategoryNode(tag);
        // Returns null when no top node is found or its code is null; callers such as
        // getCategoryLevel1 turn that into EMPTY_STRING.
        return categoryNode != null && categoryNode.getCode() != null ? categoryNode.getCode() : null;
    }

    @Nullable
    public static DbCategoryNode calculateFirstLabelCategoryNode(EventMessage tag) {
        DbCategoryNode toReturn = null;
        // Search events are resolved against the "category_data" tree, while ads and insert
        // requests use "insert_category_data"; a search event without a category returns null
        // without trying the other sources.
        if (tag.getSearchParametersContainer() != null) {
            if (tag.getSearchParametersContainer().getCategory() != null) {
                CategoryTreeDao dao = M.getDaoManager().getCategoryTree("category_data");
                final DbCategoryNode topCategoryNode = dao.getTopCategoryNode(tag.getSearchParametersContainer().getCategory().getCode());
                if(topCategoryNode != null){
                    toReturn = topCategoryNode;
                }
            }
        } else if (tag.getAd() != null && tag.getAd().category != null && tag.getAd().category.code != null) {
            CategoryTreeDao dao = M.getDaoManager().getCategoryTree("insert_category_data");
            final DbCategoryNode topCategoryNode = dao.getTopCategoryNode(tag.getAd().category.code);
            if(topCategoryNode != null){
                toReturn = topCategoryNode;
            }
        } else if (tag.getInsertAdRequest() != null && tag.getInsertAdRequest().ad != null && tag.getInsertAdRequest().ad.category != null && tag.getInsertAdRequest().ad.category.code != null) {
            CategoryTreeDao dao = M.getDaoManager().getCategoryTree("insert_category_data");
            final DbCategoryNode topCategoryNode = dao.getTopCategoryNode(tag.getInsertAdRequest().ad.category.code);
            if(topCategoryNode != null){
                toReturn = topCategoryNode;
            }
        }

        return toReturn;
    }

    public static String calculateSecondLevel(EventMessage tag) {
        DbCategoryNode categoryNode = calculateSecondLabelCategoryNode(tag);
        // Unlike calculateFirstLevel this already returns EMPTY_STRING on a miss, though a node
        // whose code is null still yields null.
        return categoryNode != null ? categoryNode.getCode() : EMPTY_STRING;
    }

    @Nullable
    public static DbCategoryNode calculateSecondLabelCategoryNode(EventMessage tag) {
        DbCategoryNode toReturn = null;
        if (tag.getSearchParametersContainer() != null) {
            if (tag.getSearchParametersContainer().getCategory() != null) {
                CategoryTreeDao dao = M.getDaoManager().getCategoryTree("category_data");
                final DbCategoryNode secondLevelDbCategoryNode = dao.getSecondLevelCategoryNode(tag.getSearchParametersContainer().getCategory().getCode());
                if(secondLevelDbCategoryNode != null){
                    toReturn = secondLevelDbCategoryNode;
                }
            }
        } else if (tag.getAd() != null && tag.getAd().category != null && tag.getAd().category.code != null) {
            CategoryTreeDao dao = M.getDaoManager().getCategoryTree("insert_category_data");
            final DbCategoryNode secondLevelDbCategoryNode = dao.getSecondLevelCategoryNode(tag.getAd().category.code);
            if(secondLevelDbCategoryNode != null){
                toReturn = secondLevelDbCategoryNode;
            }
        } else if (tag.getInsertAdRequest() != null && tag.getInsertAdRequest().ad != null && tag.getInsertAdRequest().ad.category != null && tag.getInsertAdRequest().ad.category.code != null) {
            CategoryTreeDao dao = M.getDaoManager().getCategoryTree("insert_category_data");
            final DbCategoryNode secondLevelDbCategoryNode = dao.getSecondLevelCategoryNode(tag.getInsertAdRequest().ad.category.code);
            if(secondLevelDbCategoryNode != null){
                toReturn = secondLevelDbCategoryNode;
            }
        }

        return toReturn;
    }

    public static String calculateThirdLevel(EventMessage tag) {
        DbCategoryNode categoryNode = calculateThirdLabelCategoryNode(tag);
        // Same miss handling as calculateSecondLevel: EMPTY_STRING when no node is found.
        return categoryNode != null ? categoryNode.getCode() : EMPTY_STRING;
    }

    @Nullable
    public static DbCategoryNode calculateThirdLabelCategoryNode(EventMessage tag) {
        DbCategoryNode toReturn = null;
        if (tag.getSearchParametersContainer() != null) {
            if (tag.getSearchParametersContainer().getCategory() != null) {
                CategoryTreeDao dao = M.getDaoManager().getCategoryTree("category_data");
                final DbCategoryNode thirdLevelDbCategoryNode = dao.getThirdLevelCategoryNode(tag.getSearchParametersContainer().getCategory().getCode());
                if(thirdLevelDbCategoryNode != null){
                    toReturn = thirdLevelDbCategoryNode;
                }
            }
        } else if (tag.getAd() != null && tag.getAd().category != null && tag.getAd().category.code != null) {
            CategoryTreeDao dao = M.getDaoManager().getCategoryTree("insert_category_data");
            final DbCategoryNode thirdLevelDbCategoryNode = dao.getThirdLevelCategoryNode(tag.getAd().category.code);
            if(thirdLevelDbCategoryNode != null){
                toReturn = thirdLevelDbCategoryNode;
            }
        } else if (tag.getInsertAdRequest() != null && tag.getInsertAdRequest().ad != null && tag.getInsertAdRequest().ad.category != null && tag.getInsertAdRequest().ad.category.code != null) {
            CategoryTreeDao dao = M.getDaoManager().getCategoryTree("insert_category_data");
            final DbCategoryNode thirdLevelDbCategoryNode = dao.getThirdLevelCategoryNode(tag.getInsertAdRequest().ad.category.code);
            if(thirdLevelDbCategoryNode != null){
                toReturn = thirdLevelDbCategoryNode;
            }
        }

        return toReturn;
    }
}
