/*
 * Loads the server config through the traffic manager and then fetches the metadata kinds
 * (filters, regions, search categories, insert categories and, when enabled, bump config) that are
 * not yet held or whose etag has changed, announcing each step on the message bus. mStatus moves
 * from created to loading, then to config loaded or config failed, and finally to metadata loaded
 * or metadata failed; start and getFilters read the failed states to retry. loadedModels records
 * which metadata kinds are current, and completion is reported only when every required kind is in
 * it. On completion, the remaining prefetch entries go to the traffic manager's cache. The static
 * helpers decide etag caching and read etags from the same per-language prefetch map of the loaded
 * config.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigNetworkErrorMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.InsertCategoryDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.Message;
import com.oblera.scm.nextgenapp.backend.bus.messages.MetaDataManagerCompletedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.RegionDataChangeMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.SearchCategoryDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.SearchFilterDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.ApiErrorResponse;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.BumpConfigApiModel;
import com.oblera.scm.nextgenapp.models.ConfigApiModel;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.FiltersApiModel;
import com.oblera.scm.nextgenapp.models.submodels.AppVersion;
import com.oblera.scm.nextgenapp.models.submodels.Prefetch;
import com.oblera.scm.nextgenapp.models.submodels.SupportMail;
import com.squareup.otto.Produce;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Main manager of all things related to the server config and its meta data
 */
public class ConfigManager {

    /**
     * Values held in mStatus: start moves CREATED to LOADING, a config response gives
     * CONFIG_LOADED or CONFIG_FAILED, and metadata completion or a metadata error gives
     * METADATA_LOADED or METADATA_FAILED.
     */
    public static final int STATUS_CREATED = 0;

    public static final int STATUS_LOADING = 1;

    public static final int STATUS_CONFIG_LOADED = 2;

    public static final int STATUS_METADATA_LOADED = 3;

    public static final int STATUS_CONFIG_FAILED = 4;

    public static final int STATUS_METADATA_FAILED = 5;

    private static final String TAG = ConfigManager.class.getSimpleName();

    /**
     * Metadata kinds whose data is current: a kind is removed before its fetch and on its error,
     * and added on success or when its stored etag still matches; produceMetaData reads it to
     * decide completion.
     */
    private final Set<MetaDataType> loadedModels;

    private final MessageBus mBus;

    /**
     * Used for the config and metadata requests, while updateEtag, fetchPrefetches and the static
     * helpers go through M.getTrafficManager().
     */
    private TrafficManager mTrafficManager;

    private int mStatus;

    private ConfigApiModel mConfigApiModel;

    private FiltersApiModel filtersApiModel;

    private BumpConfigApiModel bumpConfigApiModel;

    public ConfigManager(TrafficManager trafficManager) {
        mStatus = STATUS_CREATED;
        mTrafficManager = trafficManager;
        loadedModels = new HashSet<ConfigManager.MetaDataType>();
        mBus = M.getMessageBus();
        mBus.register(this);
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * A config fetch starts only from CREATED; in any other state the call goes to reloadAtFail,
     * which acts only after a failure, so calling start while loading or loaded does nothing.
     */
    public void start() {
        if (mStatus == STATUS_CREATED) {
            mStatus = STATUS_LOADING;
            final int secondsFetchDelay = 0;
            if (secondsFetchDelay > 0) {
                Handler delayHandler = new Handler();
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchConfig();
                        Log.d(TAG, "Fetching config");
                    }
                }, secondsFetchDelay);
            } else {
                fetchConfig();
            }
        } else {
                reloadAtFail();
            }
    }

    /**
     * A config failure resets to CREATED and reruns start for a full config fetch; a metadata
     * failure refetches only metadata and keeps the loaded config.
     */
    private void reloadAtFail() {
        if (mStatus == STATUS_CONFIG_FAILED) {
            mStatus = STATUS_CREATED;
            start();
        } else if (mStatus == STATUS_METADATA_FAILED) {
            fetchMetaData();
        }
    }

    /**
     * Drops the cached config, so getConfig returns null until the new response arrives, and
     * forces a fetch whatever the current status is.
     */
    public void resetConfig() {
        mConfigApiModel = null;
        mStatus = STATUS_CREATED;
        start();
    }

    /**
     * A config failure also counts as finished, because hasFailedMetadata includes it.
     */
    private boolean hasFinishedLoading() {
        return mStatus == STATUS_METADATA_LOADED || hasFailedMetadata();
    }

    private boolean hasFailedConfig() {
        return mStatus == STATUS_CONFIG_FAILED;
    }

    private boolean hasFailedMetadata() {
        // A config failure counts here too, so getFilters retries the config fetch in that state.
        return hasFailedConfig() || mStatus == STATUS_METADATA_FAILED;
    }

    /**
     * Otto producer: while loading, the message may carry a null config, and its flags tell
     * subscribers whether loading has ended and whether the config failed.
     */
    @Produce
    public ConfigChangedMessage produceConfig() {
        ConfigApiModel config = getConfig();
        ConfigChangedMessage message =
                new ConfigChangedMessage(config, hasFinishedLoading(), hasFailedConfig());
        return message;
    }

    @Produce
    public RegionDataChangeMessage produceRegions() {
        // Returns null while the region tree is not loaded, so Otto delivers nothing to a new
        // subscriber in that case.
        boolean regionsLoaded = M.getDaoManager().getRegionTree().isLoaded();
        RegionDataChangeMessage message = null;
        if (!regionsLoaded) {
            Log.d(TAG, "produceRegions: no regions");
        } else {
            message = new RegionDataChangeMessage();
        }
        return message;
    }

    @Produce
    public SearchCategoryDataChangedMessage produceCategories() {
        // The tree keys match the DAO etag keys compared in fetchMetaData.
        boolean categoriesLoaded = M.getDaoManager().getCategoryTree("category_data").isLoaded();
        return categoriesLoaded ? new SearchCategoryDataChangedMessage() : null;
    }

    @Produce
    public InsertCategoryDataChangedMessage produceInsertCategories() {
        boolean categoriesLoaded = M.getDaoManager().getCategoryTree("insert_category_data").isLoaded();
        return categoriesLoaded ? new InsertCategoryDataChangedMessage() : null;
    }

    @Produce
    public SearchFilterDataChangedMessage produceFilters() {
        FiltersApiModel filters = getFilters();
        return filters != null ? new SearchFilterDataChangedMessage() : null;
    }

    @Produce
    public MetaDataManagerCompletedMessage produceMetaData() {
        // Bump config counts only when the app config enables its prefetch; the other four kinds
        // must always be present. This has the side effect of setting METADATA_LOADED, even when
        // Otto calls it for a new subscriber.
        MetaDataManagerCompletedMessage message = null;
        boolean bumpConfigLoaded = (!ConfigContainer.getConfig().isPrefetchBumpConfig()
                || loadedModels.contains(MetaDataType.BUMP_CONFIG));
        if (bumpConfigLoaded && loadedModels.contains(MetaDataType.INSERT_CATEGORIES) &&
                loadedModels
                        .contains(MetaDataType.SEARCH_CATEGORIES) &&
                loadedModels.contains(MetaDataType.REGIONS) &&
                loadedModels.contains(MetaDataType.FILTERS)) {
            mStatus = STATUS_METADATA_LOADED;
            message = new MetaDataManagerCompletedMessage();
        }
        return message;
    }

    public ConfigApiModel getConfig() {
        return mConfigApiModel;
    }

    /**
     * After any failure, the retry starts first, but it runs asynchronously, so the returned model
     * may still be null or stale.
     */
    public FiltersApiModel getFilters() {
        if (hasFailedMetadata()) {
            reloadAtFail();
        }
        return filtersApiModel;
    }

    public BumpConfigApiModel getBumpConfig() {
        return bumpConfigApiModel;
    }

    /**
     * Runs after both config success and config failure. fetchMetaData runs before the message is
     * built, so if every metadata kind is already current, the status is METADATA_LOADED in time
     * for hasFinishedLoading to report true.
     */
    private void notifyConfigChanged() {
        // Fetch meta data only if no config fail
        if (!hasFailedConfig()) {
            fetchMetaData();
        }
        ConfigChangedMessage message = new ConfigChangedMessage(mConfigApiModel, hasFinishedLoading
                (), hasFailedConfig());
        mBus.post(message);
    }

    /**
     * Called at the end of the etag pass and after each metadata response, so the completion
     * message and prefetch caching repeat whenever the set becomes complete again.
     */
    private void notifyIfMetaDataCompleted() {
        //TODO: Do we need the status here?
        MetaDataManagerCompletedMessage message = produceMetaData();
        if (message != null) {
            mStatus = STATUS_METADATA_LOADED;
            mBus.post(message);
            fetchPrefetches();
        }
    }

    private void fetchPrefetches() {
        if (mConfigApiModel != null) {
            // Only exact metadata endpoint paths are removed; a key that merely starts with such a
            // path, for example one with query parameters, stays and is passed on for caching.
            Map<String, Prefetch> listOfPrefetches = mConfigApiModel.getMapOfPrefetches(
                    ConfigContainer.getConfig().getApplicationLanguage());
            for (MetaDataType metaDataType : MetaDataType.values()) {
                listOfPrefetches.remove(metaDataType.endpoint.getPath());
            }
            M.getTrafficManager().updateCache(listOfPrefetches);
        }
    }

    /**
     * A null etag or one equal to the stored config etag is ignored. A different one invalidates
     * the config cache and refetches; the later response sets CONFIG_LOADED and reruns the
     * metadata etag checks.
     */
    public void updateEtag(String etag) {
        if (etag != null && !etag.equals(M.getTrafficManager().getETag(ApiEndpoint.CONFIG.getPath()))) {
            mTrafficManager.invalidateConfigCache();
            fetchConfig();
        }
    }

    /**
     * Each error type maps to a different bus message: a parse error means a faulty response, an
     * ApiErrorResponse means the server is unavailable, and anything else means no internet.
     */
    private synchronized void fetchConfig() {
        mTrafficManager.doRequest(new APIRequest.Builder()
                .requestId("config")
                .endpoint(ApiEndpoint.CONFIG)
                .cancelSameRequests(true)
                .listener(new OnNetworkResponseListener<ConfigApiModel>() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "Could not fetch " + ApiEndpoint.CONFIG.getModel().getSimpleName() + " " + volleyError
                                .getMessage());
                        if (volleyError instanceof ParseError) {
                            mBus.post(new ConfigNetworkErrorMessage(ConfigNetworkErrorMessage.FAULTY_RESPONSE));
                        } else if (volleyError instanceof ApiErrorResponse) {
                            mBus.post(new ConfigNetworkErrorMessage(ConfigNetworkErrorMessage.SERVER_UNAVAILABLE));
                        } else {
                            mBus.post(new ConfigNetworkErrorMessage(ConfigNetworkErrorMessage.INTERNET_UNAVAILABLE));
                        }
                        // The status changes only during the first load, so a failed refresh after
                        // a successful load keeps the old config and status.
                        if (mStatus == STATUS_LOADING) {
                            mStatus = STATUS_CONFIG_FAILED;
                            notifyConfigChanged();
                        }
                    }

                    @Override
                    public void onResponse(ConfigApiModel model) {
                        // Any success overwrites the status, even after metadata has loaded, so it
                        // reads CONFIG_LOADED until metadata completes again.
                        mStatus = STATUS_CONFIG_LOADED;
                        mConfigApiModel = model;
                        notifyConfigChanged();
                    }
                }).build());
    }

    /**
     * Categories and regions compare the config's prefetch etag with the etag saved in the DAO,
     * and either fetch or count the stored data as current. Filters and bump config compare with
     * the traffic manager's etag and are also fetched whenever they are not yet marked loaded,
     * since their models live only in this object's fields.
     */
    private void fetchMetaData() {
        String receivedEtag;
        String savedEtag;
        receivedEtag = getEtagForEndpoint(MetaDataType.SEARCH_CATEGORIES.endpoint);
        savedEtag = M.getDaoManager().getETags().getETag("category_data");
        if (!receivedEtag.equals(savedEtag)) {
            fetchMetaData(MetaDataType.SEARCH_CATEGORIES);
        } else {
            loadedModels.add(MetaDataType.SEARCH_CATEGORIES);
        }
        receivedEtag = getEtagForEndpoint(MetaDataType.INSERT_CATEGORIES.endpoint);
        savedEtag = M.getDaoManager().getETags().getETag("insert_category_data");
        if (!receivedEtag.equals(savedEtag)) {
            fetchMetaData(MetaDataType.INSERT_CATEGORIES);
        } else {
            loadedModels.add(MetaDataType.INSERT_CATEGORIES);
        }
        receivedEtag = getEtagForEndpoint(MetaDataType.REGIONS.endpoint);
        savedEtag = M.getDaoManager().getETags().getETag("regions_data");
        if (!receivedEtag.equals(savedEtag)) {
            fetchMetaData(MetaDataType.REGIONS);
        } else {
            loadedModels.add(MetaDataType.REGIONS);
        }
        receivedEtag = getEtagForEndpoint(MetaDataType.FILTERS.endpoint);
        savedEtag = M.getTrafficManager().getETag(MetaDataType.FILTERS.endpoint.getPath());
        if (!loadedModels.contains(MetaDataType.FILTERS) || !receivedEtag.equals(savedEtag)) {
            fetchMetaData(MetaDataType.FILTERS);
        }
        if (ConfigContainer.getConfig().isPrefetchBumpConfig()) {
            receivedEtag = getEtagForEndpoint(MetaDataType.BUMP_CONFIG.endpoint);
            savedEtag = M.getTrafficManager().getETag(MetaDataType.BUMP_CONFIG.endpoint.getPath());
            if (!loadedModels.contains(MetaDataType.BUMP_CONFIG) || !receivedEtag.equals(savedEtag)) {
                fetchMetaData(MetaDataType.BUMP_CONFIG);
            }
        }
        // The check at the end covers the case where nothing needed fetching, so completion is
        // reported without waiting for any response.
        notifyIfMetaDataCompleted();
    }

    /**
     * The exact path key is tried first. Otherwise the first key starting with the path, in the
     * map's iteration order, is used: for a path "a/b", the key "a/b?x=1" would match. Returns an
     * empty string when there is no config, no map or no match.
     */
    private String getEtagForEndpoint(ApiEndpoint endpoint) {
        String receivedEtag = "";
        if (getConfig() != null && getConfig().getMapOfPrefetches(ConfigContainer.getConfig().getApplicationLanguage()) != null) {
            Map<String, Prefetch> prefetchMap = getConfig().getMapOfPrefetches(ConfigContainer.getConfig().getApplicationLanguage());
            if (prefetchMap.get(endpoint.getPath()) == null) {
                for (String key : prefetchMap.keySet()) {
                    if (key.startsWith(endpoint.getPath())) {
                        receivedEtag = prefetchMap.get(key).getNormalizedEtag();
                        break;
                    }
                }
            } else {
                receivedEtag = prefetchMap.get(endpoint.getPath()).getNormalizedEtag();
            }
        }
        return receivedEtag;
    }

    /**
     * The kind is removed before the request, so completion cannot be reported from a stale entry
     * while this fetch is pending. Success stores filter or bump models, posts the kind's change
     * message and rechecks completion; an error removes the kind, posts a network error and sets
     * METADATA_FAILED.
     */
    public <T extends DataModel> void fetchMetaData(final MetaDataType type) {
        loadedModels.remove(type);
        APIRequest.Builder builder = new APIRequest.Builder<T>()
                .requestId(type.id)
                .endpoint(type.endpoint)
                .cancelSameRequests(true)
                .listener(new OnNetworkResponseListener<T>() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "Could not fetch " + type.endpoint.getPath() + " " + volleyError
                                .getMessage());
                        remove(type);
                        if (volleyError instanceof ParseError) {
                            mBus.post(new ConfigNetworkErrorMessage(ConfigNetworkErrorMessage.FAULTY_RESPONSE));
                        } else if (volleyError instanceof ApiErrorResponse) {
                            mBus.post(new ConfigNetworkErrorMessage(ConfigNetworkErrorMessage.SERVER_UNAVAILABLE));
                        } else {
                            mBus.post(new ConfigNetworkErrorMessage(ConfigNetworkErrorMessage.INTERNET_UNAVAILABLE));
                        }
                        volleyError.printStackTrace();
                        mStatus = STATUS_METADATA_FAILED;
                    }

                    @Override
                    public void onResponse(T model) {
                        loadedModels.add(type);
                        if (FiltersApiModel.class.isInstance(model)) {
                            filtersApiModel = (FiltersApiModel) model;
                        }
                        if (model instanceof BumpConfigApiModel) {
                            bumpConfigApiModel = (BumpConfigApiModel) model;
                        }
                        mBus.post(createMessage(type));
                        notifyIfMetaDataCompleted();
                    }
                });
        // The regions request carries the config's region picker level as the "to" parameter, so a
        // loaded config is required here.
        if (type.equals(MetaDataType.REGIONS)) {
            String to = getConfig().getRegionPickerLevel();
            if (TextUtils.isEmpty(to)) {
                to = getConfig().getRegionPickerLevel();
            }
            builder.parameter("to", to);
        }
        mTrafficManager.doRequest(builder.build(), true);
    }

    public boolean isMetaDataFetched(MetaDataType type) {
        return loadedModels.contains(type);
    }

    /**
     * The config path always returns true. For any other path, the query parameters are appended
     * in the TreeMap's sorted key order and null lists are skipped; caching is chosen only if the
     * built URI string is a key in the current language's prefetch map. For example, path "p" with
     * {"a": ["1","2"]} is looked up as "p?a=1&a=2". Returns false when there is no manager or no
     * config.
     */
    public static boolean mustUseEtagCaching(String path, TreeMap<String, List<String>> endpoint) {
        boolean doCache = true;
        if (!ApiEndpoint.CONFIG.getPath().equals(path)) {
            Uri.Builder uriBuilder = Uri.parse(path).buildUpon();
            if (endpoint != null) {
                for (Map.Entry<String, List<String>> entry : endpoint.entrySet()) {
                    if (entry.getValue() != null) {
                        for (String param : entry.getValue()) {
                            uriBuilder.appendQueryParameter(entry.getKey(), param);
                        }
                    }
                }
            }
            ConfigManager configManager = M.getConfigManager();
            doCache =
                    configManager != null && configManager.getConfig() != null && configManager
                            .getConfig()
                            .getMapOfPrefetches(ConfigContainer.getConfig().getApplicationLanguage()) != null
                            && configManager
                            .getConfig()
                            .getMapOfPrefetches(ConfigContainer.getConfig().getApplicationLanguage())
                            .containsKey(uriBuilder.build()
                                    .toString());
        }
        return doCache;
    }

    /**
     * Only exact keys match here, and the raw etag field is returned rather than the normalized
     * one used by getEtagForEndpoint; the result is null when there is no config or no such key.
     */
    public static String getEtag(String path) {
        ConfigManager manager = M.getConfigManager();
        String etag = null;
        ConfigApiModel configModel = manager.getConfig();
        if (configModel != null && configModel.getMapOfPrefetches(ConfigContainer.getConfig()
                .getApplicationLanguage())
                .containsKey(path)) {
            Prefetch prefetch =
                    configModel.getMapOfPrefetches(ConfigContainer.getConfig().getApplicationLanguage())
                            .get(path);
            etag = prefetch.etag;
        }
        return etag;
    }

    /**
     * Both mail lookups need a loaded config and read the current language's map by fixed key.
     */
    public SupportMail getCustomerServiceEmail() {
        return getConfig().getMapOfSupportMails(ConfigContainer.getConfig().
                getApplicationLanguage()).get("support");
    }

    public SupportMail getReportAdEmail() {
        return getConfig().getMapOfSupportMails(ConfigContainer.getConfig().
                getApplicationLanguage()).get("reportad");
    }

    /**
     * BUMP_CONFIG has no case, so it yields null.
     */
    public Message createMessage(MetaDataType type) {
        Message message = null;
        switch (type) {
            case FILTERS:
                message = new SearchFilterDataChangedMessage();
                break;
            case REGIONS:
                message = new RegionDataChangeMessage();
                break;
            case SEARCH_CATEGORIES:
                message = new SearchCategoryDataChangedMessage();
                break;
            case INSERT_CATEGORIES:
                message = new InsertCategoryDataChangedMessage();
                break;
        }
        return message;
    }

    public void remove(ConfigManager.MetaDataType type) {
        loadedModels.remove(type);
    }

    /**
     * Returns false when the context, config or package manager is missing or the package is not
     * found; otherwise compares the installed versionName with the config's required version.
     */
    public boolean isVersionNumberOutdated(Context context) {
        boolean isOutdated = false;
        if (context != null && mConfigApiModel != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                try {
                    String packageVersionName = packageManager.getPackageInfo(context.getPackageName
                            (), 0).versionName;
                    AppVersion currentVersion = new AppVersion(packageVersionName);
                    isOutdated = currentVersion.isLesserThan(mConfigApiModel.requiredAppVersion);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return isOutdated;
    }

    /**
     * id names the request; the endpoint path is matched against prefetch keys. The two category
     * ids equal the DAO etag keys used in fetchMetaData, while the regions id differs from its key
     * "regions_data".
     */
    public enum MetaDataType {
        FILTERS("filters", ApiEndpoint.LIST_FILTERS),
        REGIONS("regions", ApiEndpoint.PREFETCH_REGIONS),
        SEARCH_CATEGORIES("category_data", ApiEndpoint.PREFETCH_FILTER_CATEGORIES),
        INSERT_CATEGORIES("insert_category_data", ApiEndpoint.PREFETCH_NEW_AD_CATEGORIES),
        BUMP_CONFIG("bump_endpoint_data", ApiEndpoint.PREFETCH_BUMPS_CONFIG);

        private final String id;

        private final ApiEndpoint endpoint;

        MetaDataType(String identifier, ApiEndpoint endpoint) {
            this.id = identifier;
            this.endpoint = endpoint;
        }
    }
}
