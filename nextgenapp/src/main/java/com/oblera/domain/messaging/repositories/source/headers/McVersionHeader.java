/*
 * Builds the version header value once, at construction, and getVersionHeaderValue returns that
 * same unchanging string.
 */
package com.oblera.domain.messaging.repositories.source.headers;

public class McVersionHeader implements VersionHeader {

    public static final String ANDROID = "PL002";
    public static final String SDK_VERSION = "sdk-version";
    public static final String DEVICE_PLATFORM = "platform-type";
    public static final String APP_VERSION = "app-version";
    private String versionHeader;

    public McVersionHeader(String appVersion) {
        // Joins three name/value pairs with slashes and spaces, so appVersion "3.2" gives
        // "platform-type/PL002 app-version/3.2 sdk-version/5.0.1".
        this.versionHeader = DEVICE_PLATFORM + "/" + ANDROID +
                " " + APP_VERSION + "/" + appVersion +
                " " + SDK_VERSION + "/5.0.1";
    }

    @Override
    public String getVersionHeaderValue() {
        return versionHeader;
    }
}
