package com.oblera.knocker.android;

import com.oblera.knocker.android.storage.KnockerStorage;
import com.oblera.knocker.android.tracking.KnockerEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Configuration parameters for using the Knocker library.
 *
 */
public class KnockerConfig {
    private final HttpUrl baseUrl;
    private FallbackNotificationHandler fallbackNotificationHandler;
    private KnockerTokenManagerCallback knockerTokenManagerCallback;
    private KnockerNotificationHandler defaultKnockerNotificationHandler;
    private Map<String, KnockerNotificationHandler> knockerNotificationHandlerList;
    private KnockerStorage knockerStorage;
    private List<KnockerEventTracker> eventTrackers;

    public KnockerConfig() {
        // Default base URL, used by Knocker.init when no config is given.
        this("https://push.example");
    }

    public KnockerConfig(String baseUrl) {
        // A URL that cannot be parsed throws right away, so baseUrl is never null.
        this.baseUrl = HttpUrl.parse(baseUrl);

        if (this.baseUrl == null) {
            throw new IllegalArgumentException(String.format("Knocker URL is not valid: %s", baseUrl));
        }

        knockerNotificationHandlerList = new HashMap<>();
        eventTrackers = new ArrayList<>();
    }

    /**
     * Add a notification tracker provider.
     *
     * @param eventTracker can provide tracking logic.
     * @return this config.
     */
    public KnockerConfig addNotificationEventTracker(KnockerEventTracker eventTracker) {
        // Trackers are kept in the order they are added, and duplicates are not filtered.
        eventTrackers.add(eventTracker);
        return this;
    }

    /**
     * Configure fallback Knocker notification handler (useful when you have Knocker
     * and other notifications delivered by the same FirebaseMessaging).
     *
     * @param fallbackNotificationHandler the fallback notification handler.
     * @return this config.
     */
    public KnockerConfig withFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
        this.fallbackNotificationHandler = fallbackNotificationHandler;
        return this;
    }

    /**
     * Configure default notification handler
     *
     * @param knockerNotificationHandler - the common handler for notifications.
     * @return this config.
     */
    public KnockerConfig withNotificationHandler(KnockerNotificationHandler knockerNotificationHandler) {
        this.defaultKnockerNotificationHandler = knockerNotificationHandler;
        return this;
    }

    /**
     * Custom notification handler for a specific service.
     *
     * @param serviceId           id of your service
     * @param knockerNotification - the handler of this specific service notification
     * @return this config.
     */
    public KnockerConfig withNotificationHandlerFor(String serviceId, KnockerNotificationHandler knockerNotification) {
        // A later handler for the same serviceId replaces the earlier one; this map is handed to
        // the instance as is.
        this.knockerNotificationHandlerList.put(serviceId, knockerNotification);
        return this;
    }

    /**
     * Configure a custom {@link KnockerStorage} implementation.
     *
     * @param knockerStorage the storage implementation.
     * @return this config.
     */
    public KnockerConfig withNotificationsStorage(KnockerStorage knockerStorage) {
        // When left null, the instance uses KnockerStorageDB.
        this.knockerStorage = knockerStorage;
        return this;
    }

    /**
     * Add a token manager callback
     *
     * @param callback The callback
     * @return this config
     */
    public KnockerConfig withTokenManagerCallback(KnockerTokenManagerCallback callback) {
        this.knockerTokenManagerCallback = callback;
        return this;
    }

    HttpUrl getBaseUrl() {
        return baseUrl;
    }

    KnockerNotificationHandler getDefaultKnockerNotificationHandler() {
        return defaultKnockerNotificationHandler;
    }

    List<KnockerEventTracker> getEventTrackers() {
        return eventTrackers;
    }

    FallbackNotificationHandler getFallbackNotificationHandler() {
        return fallbackNotificationHandler;
    }

    Map<String, KnockerNotificationHandler> getKnockerNotificationHandlerList() {
        // Returns the live map, not a copy, so Knocker.setNotificationHandlerFor also changes the
        // config's map.
        return knockerNotificationHandlerList;
    }

    KnockerStorage getKnockerStorage() {
        return knockerStorage;
    }

    KnockerTokenManagerCallback getKnockerTokenManagerCallback() {
        return knockerTokenManagerCallback;
    }
}
