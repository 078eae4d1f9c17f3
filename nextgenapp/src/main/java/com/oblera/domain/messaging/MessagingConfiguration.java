/*
 * Mutable settings for the messaging layer: the page size for conversation lists, the push payload
 * key and value, the name and value prefix of the auth header, a cache time-to-live, a debug flag
 * and an app version. Every field starts at a default. Each setter overwrites its field without
 * checks, so zero, negative or null values are kept as given.
 */
package com.oblera.domain.messaging;

import java.util.concurrent.TimeUnit;

public class MessagingConfiguration {

    public static final int DEFAULT_ITEMS_PER_PAGE = 20;

    private static final String DEFAULT_PREFIX = "s=";

    private static final String MESSAGING_COOKIE_HEADER_NAME = "Cookie";

    /**
     * TimeUnit turns one minute into 60000 ms, and the cast to int loses nothing at this size.
     */
    private static final int DEFAULT_CACHE_TTL_MILLISECONDS = (int) TimeUnit.MINUTES.toMillis(1);
    private static final String MESSAGING_PUSH_KEY = "push_type";
    private static final String MESSAGING_PUSH_VALUE = "communication_center";

    private String messagingPushKey = MESSAGING_PUSH_KEY;
    private String messagingPushValue = MESSAGING_PUSH_VALUE;
    private int conversationsPerPage = DEFAULT_ITEMS_PER_PAGE;
    /**
     * By default the auth value is sent in the Cookie header with the value prefix "s=".
     */
    private String authHeaderName = MESSAGING_COOKIE_HEADER_NAME;
    private String authHeaderValuePrefix = DEFAULT_PREFIX;

    private int cacheTtlMilliseconds = DEFAULT_CACHE_TTL_MILLISECONDS;

    private boolean debugMode = false;

    /**
     * Stays the literal "undefined" until setAppVersion is called.
     */
    private String appVersion = "undefined";

    public int getConversationsPerPage() {
        return conversationsPerPage;
    }

    /**
     *
     * @param conversationsPerPage number of records per page
     */
    public void setConversationsPerPage(int conversationsPerPage) {
        // Not validated; a zero or negative page size is stored as is.
        this.conversationsPerPage = conversationsPerPage;
    }

    public String getMessagingPushKey() {
        return messagingPushKey;
    }

    public void setMessagingPushKey(String messagingPushKey) {
        this.messagingPushKey = messagingPushKey;
    }

    public String getMessagingPushValue() {
        return messagingPushValue;
    }

    public void setMessagingPushValue(String messagingPushValue) {
        this.messagingPushValue = messagingPushValue;
    }

    public String getAuthHeaderValuePrefix() {
        return authHeaderValuePrefix;
    }

    public void setAuthHeaderValuePrefix(String authHeaderValuePrefix) {
        this.authHeaderValuePrefix = authHeaderValuePrefix;
    }

    public String getAuthHeaderName() {
        return authHeaderName;
    }

    public void setAuthHeaderName(String authHeaderName) {
        this.authHeaderName = authHeaderName;
    }

    public int getCacheTtlMilliseconds() {
        return cacheTtlMilliseconds;
    }

    public void setCacheTtlMilliseconds(int cacheTtlMilliseconds) {
        // Not validated; zero or negative values are stored as is.
        this.cacheTtlMilliseconds = cacheTtlMilliseconds;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
