/*
 * Builds and caches the network configurations and the PayPal configuration that the payments
 * clients are created with. Each public method passes its own name as the cache key, together with
 * a Factory, to provide. provide runs the factory only when that key is absent, so the accountId
 * and accessToken of the first call are baked into the cached config. Later calls ignore their
 * credentials until clear() empties the map. The three API factories also write the credentials
 * into the Session taken from Session.getInstance() before building.
 */
package com.oblera.scm.nextgenapp.payments.di;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.config.SiteConfigAbstract;

import java.util.HashMap;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.Session;

public class ConfigInjection extends com.oblera.scm.nextgenapp.di.Injection {
    /**
     * Keys are the method-name strings passed to provide, so each public method owns exactly one
     * entry.
     */
    private static final HashMap<String, Object> instances = new HashMap<String, Object>();

    private ConfigInjection() {
    }

    public static BaseApiConfig provideBaseApiConfig(final String accountId, final String accessToken) {
        return provide("provideBaseApiConfig", new Factory<BaseApiConfig>() {
            @Override
            public BaseApiConfig create() {
                Session session = Session.getInstance();
                session.setAccessToken(accessToken);
                session.setAccountId(accountId);
                // This factory uses the points URL and points API version, the same pair the coins
                // config reads. If the version is null, toString() throws inside the factory, so
                // nothing is stored and the next call tries again.
                SiteConfigAbstract config = ConfigContainer.getConfig();
                return BaseApiConfig.Builder.create().
                        baseUrl(config.getPointsUrl()).
                        apiVersion(config.getPointsApiVersion().toString()).
                        session(session).
                        debug().
                        build();
            }
        });
    }

    public static BaseApiConfig providePrivateNgaBaseApiConfig(final String accountId, final String accessToken) {
        return provide("providePrivateNgaBaseApiConfig", new Factory<BaseApiConfig>() {
            @Override
            public BaseApiConfig create() {
                Session session = Session.getInstance();
                session.setAccessToken(accessToken);
                session.setAccountId(accountId);
                return BaseApiConfig.Builder.create().
                        baseUrl(ConfigContainer.getConfig().getApiUrl() + "/").
                        apiVersion(ConfigContainer.getConfig().getApiVersion().toString()).
                        session(session).
                        debug().
                        build();
            }
        });
    }

    public static BaseApiConfig providePrivateCoinsBaseApiConfig(final String accountId, final String accessToken) {
        return provide("providePrivateCoinsBaseApiConfig", new Factory<BaseApiConfig>() {
            @Override
            public BaseApiConfig create() {
                Session session = Session.getInstance();
                session.setAccessToken(accessToken);
                session.setAccountId(accountId);
                // This uses the same URL and version as provideBaseApiConfig but under a separate
                // key, so the two methods yield distinct config objects.
                return BaseApiConfig.Builder.create().
                        baseUrl(ConfigContainer.getConfig().getPointsUrl()).
                        apiVersion(ConfigContainer.getConfig().getPointsApiVersion().toString()).
                        session(session).
                        debug().
                        build();
            }
        });
    }

    public static PayPalConfiguration providePayPalConfiguration() {
        return provide("providePayPalConfiguration", new Factory<PayPalConfiguration>() {
            @Override
            public PayPalConfiguration create() {

                SiteConfigAbstract config = ConfigContainer.getConfig();

                // isProduction() is read only when the configuration is first built. A later
                // change takes effect only after clear().
                return new PayPalConfiguration()
                        .environment(config.isProduction() ? PayPalConfiguration.ENVIRONMENT_PRODUCTION : PayPalConfiguration.ENVIRONMENT_SANDBOX)
                        .clientId(config.getPayPalClientId())
                        .acceptCreditCards(false);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <V> V provide(String key, Factory<V> factory) {
        V instance;
        // Presence is tested with containsKey rather than by checking get for null. A factory that
        // returned null is therefore still treated as cached and is not rebuilt.
        if (instances.containsKey(key)) {
            instance = (V) instances.get(key);
        } else {
            instance = factory.create();
            // The instance is stored only after create() returns, so a factory that throws leaves
            // no entry behind.
            instances.put(key, instance);
        }
        return instance;
    }

    /**
     * This drops every cached config, so the next provide call rebuilds with whatever credentials
     * are passed at that point.
     */
    public static void clear() {
        instances.clear();
    }

}
