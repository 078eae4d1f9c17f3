package com.oblera.scm.nextgenapp.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.oblera.scm.nextgenapp.BuildConfig;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.AdStatistics;
import com.oblera.scm.nextgenapp.ssl.CertificateHelper;
import com.oblera.scm.nextgenapp.ssl.networktrust.TrustManagerBuilder;
import com.oblera.scm.nextgenapp.utils.AdvertisementController;
import com.oblera.scm.nextgenapp.utils.EasterEggManagerAbstract;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReportTool;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashlyticsReportTool;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Base for a site's configuration. Subclasses supply the abstract values; the server choice
 * (staging, production or custom) is held here and steers which API URL and keystores are used,
 * except that a release build always uses production.
 */
public abstract class SiteConfigAbstract {
    /** Maximum amount of saved searches */
    public final int MAX_SAVED_SEARCHES = 50;

    /** The default size for the disk queue used to serialize prefetches */
    public final int PREFETCHES_QUEUE_SIZE_BYTES = 5242880;

    /** The default size for the disk queue used to serialize the rest */
    public final int REGULAR_QUEUE_SIZE_BYTES = 1048576;

    /** Defines the length of the timeout. Follows the same format as NetworkManager.timeoutMs */
    public final int DEFAULT_TIMEOUT_MS = 20000;

    /** Defines the max number of retries defined. Follows the same format as NetworkManager.timeoutMs */
    public final int DEFAULT_MAX_RETRIES = 2;

    /**
     * Defines the number of timeOut extension. After each timeOut, the current query will be reexecuted.
     * if 0, there is no extension
     * if < 1 the new time out will be = previous time out + (previous time out * DEFAULT_BACKOFF_MULT)
     */
    public final float DEFAULT_BACKOFF_MULT = 1.0F;

    /** Defines the length of the timeout. Follows the same format as NetworkManager.timeoutMs */
    public final int MULTIPART_TIMEOUT_MS = 150000;

    /** Defines the max number of retries defined. Follows the same format as NetworkManager.timeoutMs */
    public final int MULTIPART_MAX_RETRIES = 0;

    /** Time to keep saved search counters */
    public final long SAVED_SEARCHES_COUNTERS_LIFETIME = 60000L;

    /** Time to keep the logged in user info; currently only used to differentiate between verified/not verified */
    public final long ACCOUNT_INFO_LIFETIME = 120000L;

    /** Timeout on normal requests reading from DB */
    public final int TIMEOUT_FOR_DATABASE_VALUES_IN_MS = 50000;

    /** Amount of images cache lrucache saves in memory */
    public final int VOLLEY_LRU_CACHE_SIZE = 50;

    /** The value for Accept header for HTTP Requests */
    public final String HTTP_ACCEPT_JSON_HEADER_VALUE = "application/json";

    /** The value for source header for HTTP Requests */
    public final String HTTP_NGA_SOURCE_HEADER_VALUE = "android";

    /** To configure the number of pages kept on each side of the current one */
    public final int AD_DETAIL_GALLERY_OFF_SCREEN_PAGE_LIMIT = 1;

    /** To configure the number of pages kept on each side of the current one */
    public final int AD_DETAIL_CONTROLLER_VIEW_PAGER_OFF_SCREEN_PAGE_LIMIT = 1;

    /** Time until cache is regarded as invalid - 24 hours */
    public final long GEOLOCATION_CACHE_TIME = 86400000L;  //millisseconds

    /**
     * Milliseconds, like the other timeouts here.
     */
    public final long DEFAULT_GPS_TIMEOUT = 5000L;

    //MapView options to make mapView max height a third of the screen height
    public final float MAPVIEW_DEFAULT_ASPECT = 0.33333F;

    /** Amount of blur applied to thumbnail (range is 0.f to 25.f) */
    public final int IMAGE_BLUR_AMOUNT = 25;
    /**
     * File names used for the blurred background and the round profile image.
     */
    public final String IMAGE_BLUR_FILENAME = "blur_bg";
    public final String IMAGE_PROFILE_FILENAME = "round";
    public final int ROUNDED_IMAGE_BORDER_SIZE = 5;

    /** Default date format to use for <b>all</b> dates in the app */
    public DateFormat SIMPLE_DATE_FORMAT = SimpleDateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    public DateFormat SIMPLE_DATE_FORMAT_ABBR = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

    /** If true mask the json errors from the api with generic strings */
    public final boolean MASK_JSON_ERRORS = true;

    public final boolean AD_INSERTION_SEND_ETAG = false;

    public final String SUPPORT_EMAIL_CUSTOMER_SERVICE = "support";
    public final String SUPPORT_EMAIL_REPORT_AD = "reportad";

    /** Amount of images cache disk saves in bytes*/
    public final int DISK_IMAGECACHE_SIZE = 10485760;

    /** maximum timeout to show no connexion message and no network error*/
    public final int AI_IMAGE_UPLOAD_WARNING_TIMEOUT = 10000;

    /**
     * PNG ignores the quality value, so DISK_IMAGECACHE_QUALITY of 100 has no effect with this
     * format.
     */
    public final Bitmap.CompressFormat DISK_IMAGECACHE_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    public final int DISK_IMAGECACHE_QUALITY = 100;

    protected final boolean EAS_ACTIVATED = true;
    public static final int SOCIAL_AUTHENTICATION_DISABLED = 0;
    /**
     * Values are bit flags combined with OR: 1 is Facebook, 2 is Google, 3 enables both, and 0
     * disables social login.
     */
    public static final int FACEBOOK_AUTH = 1; // use _1 shift to activate
    public static final int GOOGLE_AUTH = 2; // use _1 shift to activate

    protected final boolean SIFO_STATISTICS_ENABLED = true;

    /**
     * Values for requestedServer. Any value other than PRODUCTION_SERVER or CUSTOM_SERVER falls
     * through to staging in the switches below.
     */
    public static final int STAGING_SERVER = 0;
    public static final int PRODUCTION_SERVER = 1;
    public static final int CUSTOM_SERVER = 2;

    public static final boolean MYADS_BUMP_DIALOG_ENABLED = false;

    public final String INTERNATIONAL_PHONE_PREFIX = "+";

    public final boolean USER_PROFILE_IMAGE_ENABLED = false;
    public final boolean SOCIAL_SHARING_ENABLED = false;
    public final boolean PROXIMITY_SLICES_ENABLED = false;
    public final boolean REGION_BASED_ON_GEOLOCATION_ENABLED = false;
    public final String ZIP_CODE_KEY = "zipcode";
    public final boolean MAP_LOCATION_SELECTOR_ENABLED = false;
    public final boolean AUTOMATIC_REGION_DETECTION = false;
    public final boolean HACK_HEADERS_IF_MISSING_ETAG = false;
    public final int IMAGE_FADE_IN_TIME = 500;


    private String applicationLanguage;
    protected EasterEggManagerAbstract easterEggManager = null;

    ///The Site Config values to chose the server ////

    // An int rather than a boolean because there are three kinds of server

    private int requestedServer = PRODUCTION_SERVER;

    /**
     * Only read when requestedServer is CUSTOM_SERVER in a non-release build. If it is left empty,
     * getApiUrl returns an empty URL.
     */
    private String customServerURL = "";


    //////////////// Site configuration methods. Site should override them. ///////////////////////////
    public abstract int getDefaultMaxImagesPerAd();

    public abstract int getDescriptionMinimumLength();
    public abstract int getDescriptionMaximumLength();
    public abstract int getTitleMinimumLength();
    public abstract int getTitleMaximumLength();

    abstract String getProductionApiUrl();
    abstract String getStagingApiUrl();

    /**
     * True only for the "release" build type. In that case the requested server is ignored
     * everywhere and production is always used.
     */
    public final Boolean isProduction() {
        return BuildConfig.BUILD_TYPE.equals("release");
    }

    public final String getApiUrl(){
        return getApi(getProductionApiUrl(), getStagingApiUrl());
    }

    /**
     * Production wins for release builds. Otherwise the requested server picks the URL, and an
     * unknown value falls back to staging.
     */
    String getApi(String productionApiUrl, String stagingApiUrl){
        if(isProduction()) {
            return productionApiUrl;
        }

        switch (getRequestedServer()){
            case PRODUCTION_SERVER:
                return productionApiUrl;
            case CUSTOM_SERVER:
                return getCustomServerURL();
            default:
                return stagingApiUrl;
        }
    }

    public abstract Pair<String, String> getShareAdSubjectAndBody(Context context, Ad ad);
    public abstract String getHockeyAppId();

    /**
     * Instance fields despite the "s" prefix, so each config object keeps its own flags.
     */
    private boolean sIsTesting = false;
    private boolean sTestInitializationFinished = false;

    public final boolean isTesting() { return sIsTesting; }
    public final void setTesting(boolean isTesting) { sIsTesting = isTesting; }
    public final boolean isTestInitializationFinished() { return sTestInitializationFinished; }
    public final void setTestInitializationFinished(boolean testInitializationFinished) { sTestInitializationFinished = testInitializationFinished; }

    //Certificates
    public abstract String getKeystoreClientProductionPassword();
    public abstract String getKeystoreServerProductionPassword();

    protected abstract int getSocialAuthentication();

    /**
     * Checks a single bit of the mask. For example, a mask of 3 makes both this and
     * isGoogleEnabled true.
     */
    public final boolean isFacebookEnabled() { return (getSocialAuthentication() & FACEBOOK_AUTH) == FACEBOOK_AUTH; }
    public List<String> getFacebookReadPermissions() {
        return new ArrayList<String>() { {
            add("email");
        }};
    }
    public final boolean isGoogleEnabled() { return (getSocialAuthentication() & GOOGLE_AUTH) == GOOGLE_AUTH; }
    /**
     * True for any non-zero mask, including bits other than the two defined flags.
     */
    public final boolean isSocialAuthenticationEnabled() { return getSocialAuthentication() != SOCIAL_AUTHENTICATION_DISABLED; }

    /** Push notifications project id */
    public String getGcmProjectId(){ return ""; }
    public String getCarCategoryKey(){ return ""; }
    public abstract String getDefaultListViewMode();

    //Optional Site Config values////
    public String getRedirectionServiceUrl() {
        return null;
    }
    public String getRedirectionServiceVersion() {
        return null;
    }

    public abstract int getAccountPasswordMinimumLength();

    public int getAccountPasswordMaximumLength() {
        return 256;
    }

    /** The phone number that is filled automatically */
    abstract public String getPhonePrefix();

    public boolean isAdsOfSellerEnabled() {
        return false;
    }

    public abstract AdStatistics.AdStatisticsPeriod getAdStatisticsPeriod();

    public Map<String, ParameterValue> getDefaultFilters() {
        return null;
    }

    public abstract Verticals getVerticals();

    // The bumps in the new app have been implemented without the visible_for feature on regions and categories. When enabled,
    // the app will not check for the cat_bump_visible_for configuration to decide whether to offer the user an option to bump
    // their insertion or not.
    public boolean isBumpEnabled(){
        return false;
    }

    // This setting controls if the bump option is offered in the insertion detail tab in myads.
    // The Adproposition tab is not affected by this setting.
    public boolean isAdDetailBumpEnabled() {
        return false;
    }

    public boolean isMultipleBumpEnabled() { return false; }

    public BumpAction getBumpAction() {
        return null;
    }

    public abstract boolean isCategoryEditionEnabled();

    ///////////////////////// Uncommon params ///////////////////////////////////////////////

    public enum ApiVersion {
        API_VERSION_1("v1"),
        API_VERSION_1_1("v1.1"),
        API_VERSION_1_2("v1.2");

        private String version;

        ApiVersion (String apiVersion) {
            version = apiVersion;
        }

        @Override
        public String toString() {
            return version;
        }
    }

    // API must be set according to SCM Api conventions
    public abstract ApiVersion getApiVersion();

    public abstract LayoutContainerGroup[] getAccountFields();

    public List<String> getMyAdsStatus() {
        return new ArrayList<String>() { {
            add(Ad.Status.ACTIVE.getValue());
        }};
    }
    public boolean isPrefetchBumpConfig() {
        return false;
    }

    public int getRegularListPageSize() { return 25; }
    /**
     * With the default page size of 25 this returns 20, so prefetch starts five items before the
     * end of the page. An override of getRegularListPageSize shifts it too.
     */
    public int getRegularListPrefetchThreshold() {
        // Start prefetching a few items before the end of the page
        return getRegularListPageSize() - 5;
    }

    public int getMessagingCenterListPrefetchThreshold() {
        return 11;
    }

    public Integer getMyAdsPageSize() { return null; }

    /**
     * Null or a size of zero or less means My Ads is not paginated.
     */
    public boolean isMyAdsPaginated() {
        return (getMyAdsPageSize() != null) && (getMyAdsPageSize() > 0);
    }

    /**
     * Prefetch two items before the end of a page, for example at 8 for a page size of 10. It is 0
     * when not paginated, so getMyAdsPageSize is never unboxed while null.
     */
    public int getMyAdsPrefetchThreshold() {
        return isMyAdsPaginated()
                ? getMyAdsPageSize() - 2
                : 0;
    }

    public abstract String getZipCodeRegex();

    /**
     * Region selection uses zip codes only when the site gives a non-empty regex; null counts as
     * empty.
     */
    public boolean usesZipCodeForRegionSelection() { return !TextUtils.isEmpty(getZipCodeRegex()); }

    public abstract LinkedList<Pair<Integer, String>> getOrderedImageSizes();

    public abstract boolean showReplyToAdLegalCheckbox();

    public abstract boolean showAdInsertAdEditLegalCheckbox();

    public abstract String getAdInsertionRequiredParameterSuffix();

    public abstract String[] getAdInsertionRequiredStaticFields();

    public abstract String[] getAdInsertionRequiredAccountFields();

    public abstract String[] getListingLocationKeys();

    public abstract String[] getAdDetailsLocationKeys();

    public String[] getRegionKeys() {
        return null;
    }

    public abstract boolean isAtLeastOneImageRequired();

    public abstract boolean isRateAppEnabledOnAdDeletion();

    public LinkedHashMap<String, Pair<Integer, Integer>> getExtraStaticPagesMap() {
        return null;
    }

    public abstract HashMap<String, Integer> getStaticPagesIconsMap();

    /**
     * Maximum length of user input text (free text resources)
     *
     * @return Maximum length in chars
     */
    public int getMaximumFreeTextLength() {
        return 100;
    }

    public String getFacebookPageId(Context context) {
        // Returns null instead of throwing when there is no context or resources.
        return context != null && context.getResources() != null
                ? context.getString(R.string.facebook_page_like_id)
                : null;
    }

    public abstract String[] getSupportedLanguages();

    public boolean showAdDateInListing() {
        return true;
    }

    public int getSavedAdsPageSize() {
        return 100;
    }
    
    public boolean isReportAbuseForm() {
        return false;
    }

    public CrashReportTool getCrashReportTool() { return new CrashlyticsReportTool(); }

    /** Activate sms bump*/
    public boolean isSmsBumpEnabled() { return false; }

    /**
     * Creates a SSLSocket Factory.
     * It creates KeyManager and TrustManager objects using the client  and server certificates
     * included in this build and initializes a SSLContext and gets and returns the SSLSocketFactory
     * from said SSLContext.
     * @return ssl socket factory
     */
    public final SSLSocketFactory createSSLSocketFactory(Context context) {
        // Starts null so that any failure below leaves it null and falls through to the platform
        // default factory.
        SSLSocketFactory socketFactory = null;
        KeyStore clientKeystore = null;
        SSLContext sslContext;

        Pair<Integer, String> clientKeystoreData = getKeyStoreClientResourceAndPassword();
        Pair<Integer, String> trustKeystoreData = getKeyStoreServerResourceAndPassword();
        String clientKeystorePassword = null;

        // No client keystore for custom servers in debug builds. The key manager is then
        // initialised with a null keystore, so no client certificate is offered.
        if (clientKeystoreData!= null) {
            // An empty password is passed as null rather than as an empty char array.
            clientKeystore = CertificateHelper.loadKeyStoreFromRaw(context.getResources(),
                                 clientKeystoreData.first,
                                 TextUtils.isEmpty(clientKeystoreData.second)
                                     ? null
                                     : clientKeystoreData.second.toCharArray());

            // The pair password unlocks the private key inside the keystore, which is separate
            // from the keystore's own password.
            clientKeystorePassword = getKeyStorePairPassword();

        }
        try {
            // The default system trust is always kept. A self-signed server keystore, when
            // present, is accepted in addition to it, not instead of it.
            TrustManagerBuilder builder = new TrustManagerBuilder(context).useDefault();

            if (trustKeystoreData != null) {
                builder.or()
                       .selfSigned(trustKeystoreData.first,
                                   TextUtils.isEmpty(trustKeystoreData.second)
                                       ? null
                                       : trustKeystoreData.second.toCharArray());
            }

            KeyManagerFactory keyManagerFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeystore,
                                   clientKeystorePassword != null
                                       ? clientKeystorePassword.toCharArray()
                                       : null);

            // The key managers and the trust managers must be ready before init, since the context
            // takes them only at this point.
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(),
                            builder.buildArray(),
                            new SecureRandom());

            socketFactory = sslContext.getSocketFactory();

        } catch (NoSuchAlgorithmException e){
            Log.e("createSSLSocketFactory", "ssl init unexpected error", e);
        } catch (KeyManagementException e){
            Log.e("createSSLSocketFactory", "ssl init unexpected error", e);
        } catch (KeyStoreException e) {
            Log.e("createSSLSocketFactory", "ssl init unexpected error", e);
        } catch (UnrecoverableKeyException e){
            Log.e("createSSLSocketFactory", "ssl init unexpected error", e);
        } catch (IOException e) {
            Log.e("createSSLSocketFactory", "ssl init unexpected error", e);
        } catch (GeneralSecurityException e) {
            Log.e("createSSLSocketFactory", "ssl init unexpected error", e);
       }

       // Any exception above leads here, so the caller always gets a factory. A failure is then
       // visible only in the log.
       if (socketFactory == null) {
           SSLSocketFactory factory = (SSLSocketFactory)SSLSocketFactory.getDefault();
           socketFactory = factory;
       }

       return  socketFactory;
   }

    /**
     * Same server selection as getApi, but a custom server gets no client keystore.
     */
    private final Pair<Integer, String> getKeyStoreClientResourceAndPassword(){
        Pair<Integer, String> keyStore = null;

        if(isProduction())
            return getProductionKeyStoreClientResourceAndPassword();

        switch (getRequestedServer()) {
            case PRODUCTION_SERVER:
                keyStore = getProductionKeyStoreClientResourceAndPassword();
                break;
            case CUSTOM_SERVER:
                keyStore = null;
                break;
            default:
                keyStore = getStagingKeyStoreClientResourceAndPassword();
                break;
        }
        return keyStore;
    }

    private final Pair<Integer, String> getKeyStoreServerResourceAndPassword(){

        Pair<Integer,String> keyStore = null;

        if(isProduction())
            return getProductionKeyStoreServerResourceAndPassword();

        switch (getRequestedServer()) {
            case PRODUCTION_SERVER:
                keyStore = getProductionKeyStoreServerResourceAndPassword();
                break;
            case CUSTOM_SERVER:
                //By default we don't use keystore for custom server connection
                keyStore = null;
                break;
            default:
                keyStore = getStagingKeyStoreServerResourceAndPassword();
                break;
        }
        return keyStore;
    }

    /**
     * Must follow the same server selection as getKeyStoreClientResourceAndPassword so that the
     * password matches the keystore that was loaded.
     */
    private final String getKeyStorePairPassword(){

        if(isProduction())
            return getKeystoreProductionPairPassword();

        String password = null;

        switch (getRequestedServer()) {
            case PRODUCTION_SERVER:
                password = getKeystoreProductionPairPassword();
                break;
            case CUSTOM_SERVER:
                //By default we don't use keystore for Custom connection
                password = null;
                break;
            default:
                password = getKeystoreStagingPairPassword();
                break;
        }
        return password;
    }

    abstract String getKeystoreStagingPairPassword();
    public abstract String getKeystoreProductionPairPassword();

    abstract Pair<Integer, String> getProductionKeyStoreServerResourceAndPassword();
    abstract Pair<Integer,String> getProductionKeyStoreClientResourceAndPassword();
    abstract Pair<Integer, String> getStagingKeyStoreServerResourceAndPassword();
    abstract Pair<Integer,String> getStagingKeyStoreClientResourceAndPassword();

    public final int getRequestedServer() {
        return requestedServer;
    }

    public final void setRequestedServer(int requestedServer) {
        this.requestedServer = requestedServer;
    }

    public final String getCustomServerURL() {
        return customServerURL;
    }

    public final void setCustomServerURL(String customServerURL) {
        this.customServerURL = customServerURL;
    }

    ///////////// OPTIONAL //////////////////////////
    public String getTrackerKey(String trackerName) {
        return "";
    }

    public void executeCustomTask(Context context) {
        // Empty operation
    }

    public boolean isTealiumRemoteCommandEnabled() {
        return false;
    }

    public boolean isPointsEnabled() {
        return false;
    }

    public String getPointsUrl() {
        return null;
    }

    public ApiVersion getPointsApiVersion() {
        return null;
    }

    /**
     * The points (coins) API for the given server; a site with one points server answers
     * getPointsUrl() for both.
     */
    public String getPointsApi(Boolean production) {
        return getPointsUrl();
    }

    public final void setApplicationLanguage(String applicationLanguage) {
        this.applicationLanguage = applicationLanguage;
    }

    /**
     * Called for its side effect, which may set applicationLanguage before it is read; the
     * returned manager is discarded.
     */
    public final String getApplicationLanguage() {
        M.getLanguageManager(); // force a chech for the applicationLanguage
        return applicationLanguage;
    }

    /**
     * Replaces both shared formats. Code that has already copied the old references keeps the old
     * locale.
     */
    public void updateDateFormat(Locale locale) {
        SIMPLE_DATE_FORMAT = SimpleDateFormat.getDateInstance(DateFormat.LONG, locale);
        SIMPLE_DATE_FORMAT_ABBR = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, locale);
    }

    public String getPayPalClientId() {
        return "";
    }

    public boolean isMessagingCenterEnabled() { return false; }

    public String getMessagingCenterServerUrl() { return null; }

    /** Shops */
    public boolean isShopsEnabled() { return false; }

    /** Bump */
    public String getBumpApiUrl() {
        // Unlike getApi, a custom server gets the staging bump URL here.
        if (isProduction()) {
            return getProductionBumpApiUrl();
        } else {
            switch(getRequestedServer()) {
                case PRODUCTION_SERVER:
                    return getProductionBumpApiUrl();
                default:
                    return getStagingBumpApiUrl();
            }
        }
    }
    public String getStagingBumpApiUrl() { return ""; }
    public String getProductionBumpApiUrl() { return ""; }

    public int getShopsPageSize() {
        return 0;
    }
    public String getShopsApi() { return null; }

    public String getSmmxApi() {
        return null;
    }

    /** Crypter Url for rocket */
    public String getRocketUrl() { return ""; }

    public boolean isSwrveEnabled() { return false; }

    public boolean myAdsUseActionBar() { return false; }

    public int getIconNotification() { return R.drawable.ic_push_default; }

    // Used to get the Rocket package allowed to open a webURL, if null, all packages will be able to open it
    public String getRocketPackage() { return null; }

    public boolean isPolePositionEnabled() {return false;}

    public String getCustomerSupportWebUrl() { return ""; }

    public boolean customerSupportWebPageEnabled() {
        return false;
    }

    public String getReportWebUrl() {
        return "";
    }

    public boolean reportWebPageEnabled() {
        return false;
    }

    public EasterEggManagerAbstract getEasterEggManager() {
        // Created lazily on first use and kept afterwards. Not synchronised, so concurrent first
        // calls may each create one.
        if (easterEggManager == null) {
            easterEggManager = new EasterEggManagerAbstract();
        }

        return easterEggManager;
    }

    public AdvertisementController getAdvertisementController() {
        // Returns a new anonymous instance on every call, so callers should not rely on getting
        // the same object.
        return new AdvertisementController() {
        };
    }

    public String getFormattedPrice(double price) {
        return String.valueOf(price);
    }

    public boolean isThankYouPageBumpEnabled() {
        return false;
    }

    public boolean isPhoenixFlavor() {
        return false;
    }

    public boolean isYapoFlavor() {
        return false;
    }

    public boolean isBranchEnabled() {
        return false;
    }

    /** gallery screen */
    public boolean isGalleryEnabled() { return false; }

    /** Conecta */
    public String getConectaApiKey() { return null; }
}
