/*
 * Catalogue of the backend calls the app makes. Each constant fixes a relative path, an integer
 * method code and a response model class, and may also carry an authentication flag and a parser
 * class. Every path is prefixed with the API version read from ConfigContainer when the enum class
 * is first initialised, so that version is fixed for the rest of the process. Placeholders in
 * braces, such as {ad_id} or {account_id}, stay in the path for the caller to fill.
 */
package com.oblera.scm.nextgenapp.config;

import com.oblera.scm.nextgenapp.database.parsers.FilterCategoriesApiResponseParser;
import com.oblera.scm.nextgenapp.database.parsers.InsertCategoriesApiResponseParser;
import com.oblera.scm.nextgenapp.database.parsers.NetworkResponseParser;
import com.oblera.scm.nextgenapp.database.parsers.RegionsApiResponseParser;
import com.oblera.scm.nextgenapp.models.AccountApiModel;
import com.oblera.scm.nextgenapp.models.AccountUpdateReply;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.AdPhoneNumbersApiModel;
import com.oblera.scm.nextgenapp.models.BumpConfigApiModel;
import com.oblera.scm.nextgenapp.models.ConfigApiModel;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.DeleteAdActionApiModel;
import com.oblera.scm.nextgenapp.models.DeleteReasonApiModel;
import com.oblera.scm.nextgenapp.models.EmptyResponseApiModel;
import com.oblera.scm.nextgenapp.models.FiltersApiModel;
import com.oblera.scm.nextgenapp.models.FiltersDatabaseApiModel;
import com.oblera.scm.nextgenapp.models.GooglePlacesApiModel;
import com.oblera.scm.nextgenapp.models.GooglePlacesDetailsApiModel;
import com.oblera.scm.nextgenapp.models.InsertAdReplyApiModel;
import com.oblera.scm.nextgenapp.models.MediaResultsApiModel;
import com.oblera.scm.nextgenapp.models.MyAdsApiModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.ReportAbuseReasonApiModel;
import com.oblera.scm.nextgenapp.models.SearchResultApiModel;
import com.oblera.scm.nextgenapp.models.SignInApiModel;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;

/**
 * This is an enum class for each api end-point of the app.
 */

public enum ApiEndpoint {

    // PREFETCH ENDPOINTS
    PREFETCH_REGIONS("/" + ConfigContainer.getConfig().getApiVersion() + "/public/regions", 0, null, false, RegionsApiResponseParser.class),
    /**
     * The three parser-based prefetch entries pass null as the model, so getModel returns null for
     * them and getParser returns the class they were given. PREFETCH_BUMPS_CONFIG, by contrast,
     * has a model and no parser.
     */
    PREFETCH_FILTER_CATEGORIES("/" + ConfigContainer.getConfig().getApiVersion() + "/public/categories/filter", 0, null, false, FilterCategoriesApiResponseParser.class),
    PREFETCH_NEW_AD_CATEGORIES("/" + ConfigContainer.getConfig().getApiVersion() + "/public/categories/insert", 0, null, false, InsertCategoriesApiResponseParser.class),
    PREFETCH_BUMPS_CONFIG("/" + ConfigContainer.getConfig().getApiVersion() + "/public/bumps_config", 0, BumpConfigApiModel.class),

    // PUBLIC PARSEABLE ENDPOINTS
    LIST_FILTERS("/" + ConfigContainer.getConfig().getApiVersion() + "/public/filters", 0, FiltersApiModel.class),
    GET_AD("/" + ConfigContainer.getConfig().getApiVersion() + "/public/ads/{ad_id}", 0, AdDetailsApiModel.class),
    LIST_ADS("/" + ConfigContainer.getConfig().getApiVersion() + "/public/ads", 0, SearchResultApiModel.class),
    /**
     * Some paths already carry a query string, such as from={from} here or zipcode={zip_code}
     * below. Any further parameter for these entries would have to be joined with '&' rather than
     * '?'.
     */
    REGIONS_SUB_TREE("/" + ConfigContainer.getConfig().getApiVersion() + "/public/regions?from={from}", 0, RegionNode.class, false),
    ZIP_CODE_TO_REGION("/" + ConfigContainer.getConfig().getApiVersion() + "/public/location/zipcode?zipcode={zip_code}", 0, RegionPathApiModel.class),
    GEOLOCATION_TO_REGION("/" + ConfigContainer.getConfig().getApiVersion() + "/public/location", 0, RegionPathApiModel.class),
    FILTER_DATABASE("/" + ConfigContainer.getConfig().getApiVersion() + "/public/filters/database", 0, FiltersDatabaseApiModel.class),
    REGISTER_EVENT("/" + ConfigContainer.getConfig().getApiVersion() + "/public/ads/{ad_id}/events", 1, EmptyResponseApiModel.class),

    DELETION_REASONS("/" + ConfigContainer.getConfig().getApiVersion() + "/public/delete_reasons", 0, DeleteReasonApiModel.class),

    // PRIVATE PARSEABLE ENDPOINTS
    CREATE_ACCOUNT("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts", 1, SignInApiModel.class, false),
    /**
     * CREATE_ACCOUNT and SIGN_IN share the same path and method code, and both have
     * requiresAuthentication false. SIGN_IN gets that false through the three-argument
     * constructor.
     */
    SIGN_IN("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts", 1, SignInApiModel.class ),
    /**
     * GET_ACCOUNT and UPDATE_ACCOUNT share a path and differ only by method code, as do
     * VALIDATE_OR_CREATE_AD and GET_USER_ADS below.
     */
    GET_ACCOUNT("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/{account_id}", 0, AccountApiModel.class, true),
    UPDATE_ACCOUNT("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/{account_id}", 7, AccountUpdateReply.class, true),
    VALIDATE_OR_CREATE_AD("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/{account_id}/ads", 1, InsertAdReplyApiModel.class, true),
    UPDATE_AD("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/{account_id}/ads/{ad_id}/actions", 1, InsertAdReplyApiModel.class, true),
    DELETE_AD("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/{account_id}/ads/{ad_id}", 3, DeleteAdActionApiModel.class, true),
    GET_USER_ADS("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/{account_id}/ads", 0, MyAdsApiModel.class, true),
    /**
     * Both media uploads use the three-argument constructor, so their authentication flag is false
     * and they have no parser.
     */
    AD_IMAGE_UPLOAD("/" + ConfigContainer.getConfig().getApiVersion() + "/public/media/ad", 1, MediaResultsApiModel.class),
    ACCOUNT_IMAGE_UPLOAD("/" + ConfigContainer.getConfig().getApiVersion() + "/public/media/account", 1, MediaResultsApiModel.class),
    GET_AD_PHONE_NUMBER("/" + ConfigContainer.getConfig().getApiVersion() + "/public/ads/{ad_id}/phone", 0, AdPhoneNumbersApiModel.class),

    CONFIG("/" + ConfigContainer.getConfig().getApiVersion() + "/public/config", 0, ConfigApiModel.class),

    // GOOGLE PLACES ENDPOINT
    GOOGLE_PLACES_LIST("/" + ConfigContainer.getConfig().getApiVersion() + "/private/google_maps/autocomplete", 0, GooglePlacesApiModel.class, true),
    GOOGLE_PLACES_DETAILS("/" + ConfigContainer.getConfig().getApiVersion() + "/private/google_maps/details", 0, GooglePlacesDetailsApiModel.class, true),

    /**
     * This path names its placeholder {list_id} rather than {ad_id}, and so does POST_AD_REPORT.
     * Whatever fills placeholders must supply that key for these two entries.
     */
    POST_AD_REPLY("/" + ConfigContainer.getConfig().getApiVersion() + "/public/ads/{list_id}/messages", 1, EmptyResponseApiModel.class),

    /**
     * The authentication flag comes only from the constructor argument, not from the path. This
     * entry has a /private path, yet requiresAuthentication is false.
     */
    ONE_TIME_PASSWORD("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/otp", 1, EmptyResponseApiModel.class),

    // AD REPORT ABUSE ENDPOINT
    REPORT_ABUSE_REASONS("/" + ConfigContainer.getConfig().getApiVersion() + "/public/abuse_reasons", 0, ReportAbuseReasonApiModel.class),
    POST_AD_REPORT("/" + ConfigContainer.getConfig().getApiVersion() + "/public/ads/{list_id}/abuse", 1, EmptyResponseApiModel.class),

    //AD REACTIVATE ENDPOINT
    AD_REACTIVATE("/" + ConfigContainer.getConfig().getApiVersion() + "/private/accounts/{account_id}/ads/reactivate/{ad_id}", 1, EmptyResponseApiModel.class, true);


    /**
     * Each field is set once in a constructor and exposed through a getter. No code in this enum
     * changes them afterwards.
     */
    private String path;
    private int method;
    private Class<? extends DataModel> model;
    private boolean requiresAuthentication;
    /**
     * Stays null for every constant not built with the five-argument constructor, which leaves
     * only the three parser-based prefetch entries with a parser.
     */
    private Class<? extends NetworkResponseParser> parser;

    <M extends DataModel> ApiEndpoint(String path, int method, Class<M> model, boolean requiresAuthentication, Class<? extends NetworkResponseParser> parser) {
        this.path = path;
        this.method = method;
        this.model = model;
        this.requiresAuthentication = requiresAuthentication;
        this.parser = parser;
    }

    <M extends DataModel> ApiEndpoint(String path, int method, Class<M> model, boolean requiresAuthentication) {
        this.path = path;
        this.method = method;
        this.model = model;
        this.requiresAuthentication = requiresAuthentication;
        this.parser = null;
    }

    <M extends DataModel> ApiEndpoint(String path, int method, Class<M> model) {
        // The three-argument form defaults requiresAuthentication to false. This is how SIGN_IN,
        // ONE_TIME_PASSWORD, the media uploads and the public entries get false.
        this(path, method, model, false);
    }

    /**
     * Returns the constructor flag as given; it is not derived from whether the path contains
     * /private or /public.
     */
    public boolean requiresAuthentication() {
        return this.requiresAuthentication;
    }


    /**
     * Returns the versioned path with brace placeholders and any embedded query string unchanged.
     * For GET_AD, for example, it returns "/" + version + "/public/ads/{ad_id}".
     */
    public String getPath() {
        return this.path;
    }

    public Class<? extends DataModel> getModel() {
        return this.model;
    }

    /**
     * Returns the raw integer code passed to the constructor without interpreting it. The codes
     * used in this enum are 0, 1, 3 and 7.
     */
    public int getMethod() {
        return this.method;
    }

    public Class<? extends NetworkResponseParser> getParser() {
        return this.parser;
    }
}
