/*
 * Builds BaseApiConfig objects for two backends: the main API and the one whose base URL comes
 * from getSmmxApi. Both public methods start from a backend-specific builder, then call getConfig,
 * then build. For private requests, getConfig attaches a session. Whenever the site config is not
 * production, it also turns on debug mode. One lazily created instance serves all callers.
 */
package com.oblera.scm.nextgenapp.config;

import com.oblera.scm.nextgenapp.M;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.Session;

public class ApiConfig {

    private static ApiConfig INSTANCE;

    private ApiConfig() {
    }

    public static ApiConfig getInstance() {
        if (INSTANCE == null)
            INSTANCE = new ApiConfig();

        return INSTANCE;
    }

    /**
     * Passing null for isPrivateRequest throws NullPointerException, because the value is unboxed
     * into the boolean parameter of getConfig.
     */
    public BaseApiConfig getApiConfig(Boolean isPrivateRequest) {
        BaseApiConfig.Builder baseApiConfig = getCommonConfig();

        getConfig(isPrivateRequest, baseApiConfig);

        return baseApiConfig.build();
    }

    public BaseApiConfig getSmmxApiConfig(Boolean isPrivateRequest) {
        BaseApiConfig.Builder baseApiConfig = getSmmxApiConfig();

        getConfig(isPrivateRequest, baseApiConfig);

        return baseApiConfig.build();
    }

    private void getConfig(boolean isPrivateRequest, BaseApiConfig.Builder baseApiConfig) {
        if (isPrivateRequest) {
            getPrivateConfig(baseApiConfig);
        }

        if (!ConfigContainer.getConfig().isProduction()) {
            getDebugConfig(baseApiConfig);
        }
    }

    /**
     * Unlike the common config, this base URL is used as given: no trailing slash is appended and
     * no API version is set.
     */
    private BaseApiConfig.Builder getSmmxApiConfig() {
        return BaseApiConfig.Builder.create()
                .baseUrl(ConfigContainer.getConfig().getSmmxApi());
    }

    private BaseApiConfig.Builder getCommonConfig() {
        return BaseApiConfig.Builder.create()
                .baseUrl(ConfigContainer.getConfig().getApiUrl() + "/")
                .apiVersion(ConfigContainer.getConfig().getApiVersion().toString());
    }

    private void getPrivateConfig(BaseApiConfig.Builder baseApiConfig) {
        // The shared Session instance is overwritten with the current token and account id on
        // every private request before it is attached. As a result, each build picks up the latest
        // sign-in state.
        Session session = Session.getInstance();
        session.setAccessToken(M.getAccountManager().getAuthorization());
        session.setAccountId(M.getAccountManager().getAccountId());
        baseApiConfig.session(session);
    }

    private void getDebugConfig(BaseApiConfig.Builder baseApiConfig) {
        baseApiConfig.debug();
    }
}
