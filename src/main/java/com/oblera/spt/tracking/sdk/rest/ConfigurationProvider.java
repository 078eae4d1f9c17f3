package com.oblera.spt.tracking.sdk.rest;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.CisUtils;
import com.oblera.spt.tracking.sdk.configuration.CisConfiguration;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Class for downloading configuration from preconfigured endpoint.
 */
public class ConfigurationProvider {
    private static final String SDK_CONFIG_ENDPOINT = "https://s3-eu-west-1.amazonaws.com/spt-mobile-sdk-config/";
    public static final String TAG = ConfigurationProvider.class.getSimpleName();
    /**
     * Lock protecting access to #config .
     */
    private static final ReentrantLock lock = new ReentrantLock(true);
    private static Config config;
    private static boolean isConfigBeingDownloaded = false;

    /**
     * Try to download configuration necessary for SDK to work, i.e. see if there
     * is custom configuration or not.
     * This method will return quickly but will when download of configuration is
     * completed (or failed) write it to local persistent storage and make it
     * available for SDK to use.
     * Clients of this method should not assume that configuration is available after
     * this call.
     * @param context The context providing necessary resources.
     */
    public static void downloadConfig(final Context context) {
        downloadConfig(context, SDK_CONFIG_ENDPOINT);
    }

    /**
     * Try to download configuration necessary for SDK to work, i.e. see if there
     * is custom configuration or not.
     * This method will return quickly but will when download of configuration is
     * completed (or failed) write it to local persistent storage and make it
     * available for SDK to use.
     * Clients of this method should not assume that configuration is available after
     * this call.
     * @param context The context providing necessary resources.
     * @param endpoint The remote endpoint providing configuration file.
     */
    public static void downloadConfig(final Context context, final String endpoint) {
        if (endpoint == null) {
            throw new IllegalArgumentException("An endpoint must be provided.");
        }

        // The flag is a plain static field read and written without the lock, so two threads
        // calling at once can both get past this check and start two downloads.
        if (isConfigBeingDownloaded) {
            SPTLog.d(TAG, "Download of config already in progress, ignore this");

            return;
        }

        // Cleared only inside the success and failure callbacks; if the request never calls back,
        // later calls keep returning here.
        isConfigBeingDownloaded = true;

        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setLogLevel(SPTLog.getRetrofitLogLevel())
                .setRequestInterceptor(new CisDefaultHeadersInterceptor(new UserAgent(CisUtils.getQualifiedAppName(context))))
                .build();
        final ConfigurationRestService service = restAdapter.create(ConfigurationRestService.class);

        // Use asynchronous case, would not want to have everything stop just to wait for config
        service.configuration(new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                final String configType;
                // A config from the package-name entry wins over the "default" entry; null only
                // when neither entry parses to a builder.
                final Config newConfig = parseConfig(jsonObject);
                if (newConfig != null){
                    configType = "app specific config ";
                }else{
                    configType = "default config ";
                }

                // Cleared before the result is checked, so a bad or incomplete config still allows
                // a later retry.
                isConfigBeingDownloaded = false;

                if (newConfig == null) {
                    SPTLog.d(TAG, "Failed to parse config from result");
                } else if (newConfig.cis == null) {
                    SPTLog.d(TAG, "Parsed new config missing cis endpoint, unable to download environmentId");
                } else {
                    SPTLog.d(TAG, "Downloaded new config file, using " + configType + newConfig);
                    enableNewConfig(newConfig, context);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                SPTLog.d(TAG, "Failed to download config file " + error.getMessage());
                isConfigBeingDownloaded = false;
            }

            /**
             * Will parse an app specific and default config from the json object and
             * return the one to be used based on if an app specific config exists.
             */
            private Config parseConfig(JsonObject json){
                Gson g = new Gson();
                final Config defaultConfig;
                // If the JSON has no "default" member, Gson is given null and returns null, which
                // leads to the null branch below.
                Config.Builder builder = g.fromJson(json.getAsJsonObject("default"), Config.Builder.class);
                if (builder != null) {
                    defaultConfig = builder.build();
                } else {
                    defaultConfig = null;
                }

                final Config appSpecificConfig;
                // The per-app entry is keyed by the application's package name, so each app can
                // override the shared default.
                Config.Builder appSpecificBuilder = g.fromJson(json.getAsJsonObject(context.getApplicationContext().getPackageName()), Config.Builder.class);
                if(appSpecificBuilder != null){
                    appSpecificConfig = appSpecificBuilder.build();
                }else{
                    appSpecificConfig = null;
                }

                Config retval;
                if(appSpecificConfig != null){
                    retval = appSpecificConfig;
                }else{
                    retval = defaultConfig;
                }
                return retval;
            }
        });

    }

    /**
     * Returns false when the lock cannot be taken within 10 seconds or the wait is interrupted;
     * the new config is then discarded, not queued.
     */
    private static boolean enableNewConfig(Config config, Context context) {
        try {
            // The lock is fair, so waiting threads get it in arrival order.
            if (lock.tryLock(10, TimeUnit.SECONDS)) {
                ConfigurationProvider.config = config;
                // Stored in memory first, then persisted, then passed to identify, all under one
                // lock hold so no other config change can interleave.
                CisConfiguration.writeConfig(context, ConfigurationProvider.config);
                CisUtils.identify(context, ConfigurationProvider.config);
                return true;
            } else {
                SPTLog.d(TAG, "Timeout while acquiring lock for config change.");
            }
        } catch (InterruptedException e) {
            SPTLog.d(TAG, "Interrupted while acquiring lock for config change." + e.getMessage());
        } finally {
            // Guarded because unlock on a lock this thread does not hold throws
            // IllegalMonitorStateException, and the timeout and interrupt paths never acquired it.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        return false;
    }

    /**
     * True when nothing is cached in memory, when minVersion is Integer.MAX_VALUE, or when the
     * cached timestamp is over one day old. Reads the field without the lock.
     */
    public static boolean isConfigNeedsUpdate() {
        return config == null || config.minVersion == Integer.MAX_VALUE || isConfigOutdated(config.timestamp);
    }

    /**
     * Treats timestamp as epoch milliseconds. For example, a timestamp of 0 becomes 86,400,000 ms,
     * which is before the current time, so it counts as outdated.
     */
    private static boolean isConfigOutdated(long timestamp) {
        final long DAY = TimeUnit.DAYS.toMillis(1);
        timestamp = timestamp + DAY;
        final Date current = new Date();
        final Date configTime = new Date(timestamp);
        return configTime.before(current);
    }

    public static Config getConfig(Context context) {
        // Falls back to the persisted copy only while nothing is cached in memory; once set,
        // memory is never reloaded from storage here.
        if (config == null) {
            config = CisConfiguration.readConfig(context);
        }
        return config;
    }
}
