/*
 * Builds the BaseApiConfig for the payment API the same way CoinsApiConfig does for points. The
 * URL and version come from ConfigContainer's general API settings. The current account's
 * authorization and id are set on the Session and attached to the builder. The builder is then
 * given the context in production, or switched to debug otherwise. One instance is kept in a
 * static field and is created with the context from the first getInstance call.
 */
package com.oblera.scm.nextgenapp.premium.config;

import android.content.Context;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.config.ConfigContainer;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.Session;

public class PaymentApiConfig {
    private static PaymentApiConfig INSTANCE;
    private Context context;

    private PaymentApiConfig(Context context) {
        this.context = context;
    }

    public static PaymentApiConfig getInstance(Context context) {
        // Later calls ignore their context argument and return the instance built with the first
        // one.
        if (INSTANCE == null) {
            INSTANCE = new PaymentApiConfig(context);
        }
        return INSTANCE;
    }

    public BaseApiConfig getApiConfig() {
        // A fresh config is built on each call, so it uses the account's authorization at the time
        // of the call.
        BaseApiConfig.Builder baseApiConfig = getCommonConfig();
        getPrivateConfig(baseApiConfig);
        if (ConfigContainer.getConfig().isProduction()) {
            getProductionConfig(baseApiConfig);
        } else {
            getDebugConfig(baseApiConfig);
        }
        return baseApiConfig.build();
    }

    private BaseApiConfig.Builder getCommonConfig() {
        // A trailing slash is added to the configured API URL; CoinsApiConfig uses its points URL
        // without changes.
        return BaseApiConfig.Builder.create()
                .baseUrl(ConfigContainer.getConfig().getApiUrl() + "/")
                .apiVersion(ConfigContainer.getConfig().getApiVersion().toString());
    }

    private void getPrivateConfig(BaseApiConfig.Builder baseApiConfig) {
        Session session = Session.getInstance();
        session.setAccessToken(M.getAccountManager().getAuthorization());
        session.setAccountId(M.getAccountManager().getAccountId());
        baseApiConfig.session(session);
    }

    private void getProductionConfig(BaseApiConfig.Builder baseApiConfig) {
        baseApiConfig.with(context);
    }

    private void getDebugConfig(BaseApiConfig.Builder baseApiConfig) {
        baseApiConfig.debug();
    }

}
