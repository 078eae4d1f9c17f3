/*
 * Lazily builds the redirection API config from the site configuration and caches it in a static
 * map. Repeated calls return the same instance until clear() empties the cache.
 */
package com.oblera.scm.nextgenapp.listing.di;

import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.config.SiteConfigAbstract;

import java.util.HashMap;

import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class ConfigInjection extends com.oblera.scm.nextgenapp.di.Injection {

    private static final HashMap<String, Object> instances = new HashMap<>();

    private ConfigInjection() {
    }

    public static BaseApiConfig provideRedirectApiConfig() {
        // Each provided object needs its own string key; this factory runs only on the first call,
        // or on the first call after clear().
        return provide("provideRedirectApiConfig", new Factory<BaseApiConfig>() {
            @Override
            public BaseApiConfig create() {
                // The URL is read once at creation, so a later change to the site config takes
                // effect only after clear().
                SiteConfigAbstract siteConfig = ConfigContainer.getConfig();
                return BaseApiConfig.Builder
                        .create()
                        .baseUrl(siteConfig.getRedirectionServiceUrl())
                        .debug()
                        .build();
            }
        });
    }

    // Caches each created instance under its key
    private static <V> V provide(String key, Factory<V> factory) {
        V value;
        // Presence is tested with containsKey and not with a null check, so a factory that returns
        // null is cached and not run again.
        if (instances.containsKey(key)) {
            // Unchecked cast: if a key were reused for a different type, the mismatch would appear
            // as a ClassCastException at the caller.
            value = (V) instances.get(key);
        } else {
            value = factory.create();
            instances.put(key, value);
        }

        return value;
    }

    public static void clear() {
        instances.clear();
    }
}
