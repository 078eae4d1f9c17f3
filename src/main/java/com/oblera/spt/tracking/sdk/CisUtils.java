/*
 * Static helpers for the tracking SDK. They build and cache a client URN naming the app, hold
 * process-wide flags for network availability and queued events, and decide when to run a CIS
 * identify call. identify makes a CIS client from config.cis and the URN. It calls the client only
 * when no identity is stored or the last identify timestamp is older than
 * config.cisRefreshInterval.
 */
package com.oblera.spt.tracking.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.oblera.spt.tracking.sdk.configuration.CisConfiguration;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.rest.CIS;

import java.net.URLEncoder;

public final class CisUtils {

    private final static String TAG = CisUtils.class.getSimpleName();
    public static final String URN_OBLERA_CLIENT = "urn:oblera:client";
    public static final String APP_NAME_NOT_FOUND = "noname";
    public static final String VERSION_CODE_NOT_FOUND = "-1";
    /**
     * Computed on the first getQualifiedAppName call and reused for the rest of the process.
     */
    private static String fullyQualifiedAppName = null;
    private static boolean hasNetworkConnection;
    private static boolean hasQueuedUpEvents;

    static {
        // Until told otherwise, the network is taken as available and no events as queued.
        CisUtils.hasNetworkConnection = true;
        CisUtils.hasQueuedUpEvents = false;
    }

    public static String getQualifiedAppName(Context context) {
        if (CisUtils.fullyQualifiedAppName == null) {
            CisUtils.fullyQualifiedAppName = parseFullyQualifiedAppName(context);
        }
        return CisUtils.fullyQualifiedAppName;
    }

    private static String parseFullyQualifiedAppName(Context context) {
        String packageName = context.getPackageName();
        // The label is URL-encoded with the one-argument encode, which uses the platform default
        // charset, so spaces become plus signs; getAppName is looked up twice.
        String encodedAppName = getAppName(context) != null ? URLEncoder.encode(getAppName(context)) : APP_NAME_NOT_FOUND;
        String appVersion = getAppVersion(context);

        // Example: "urn:oblera:client:com.example:42:My+App" for version code 42 and label "My
        // App".
        return URN_OBLERA_CLIENT + ":" + packageName + ":" + appVersion + ":" + encodedAppName;
    }

    private static String getAppName(Context context) {
        String appName;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            // The application label is cast to String, and the placeholder name is used when no
            // ApplicationInfo is returned.
            appName = (String) (appInfo != null ? packageManager.getApplicationLabel(appInfo) : APP_NAME_NOT_FOUND);
        } catch (PackageManager.NameNotFoundException e) {
            appName = APP_NAME_NOT_FOUND;
            SPTLog.d(TAG, "Found no name for package..");
        }
        return appName;
    }

    private static String getAppVersion(Context context) {
        String packageName = context.getPackageName();
        // Stays "-1" when the package info lookup fails.
        String appVersion = VERSION_CODE_NOT_FOUND;
        try {
            int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            appVersion = String.valueOf(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            SPTLog.d(TAG, "Failed to extract version number " + e.getMessage());
        }
        return appVersion;
    }

    public static boolean hasNetworkConnection() {
        return CisUtils.hasNetworkConnection;
    }

    public static void setHasNetworkConnection(boolean hasNetworkConnection) {
        CisUtils.hasNetworkConnection = hasNetworkConnection;
    }

    public static boolean hasQueuedUpEvents() {
        return hasQueuedUpEvents;
    }

    public static void setHasQueuedUpEvents(boolean hasQueuedUpEvents) {
        CisUtils.hasQueuedUpEvents = hasQueuedUpEvents;
    }

    public static boolean isIdentified(Context context, Config config) {
        CIS cis = new CIS(config.cis, getQualifiedAppName(context));
        return cis.isIdentified(context);
    }

    public static void identify(Context context, Config config) {
        CIS cis = new CIS(config.cis, getQualifiedAppName(context));
        // The timestamp is written before identify is called, so it records the attempt rather
        // than its success.
        if (!cis.isIdentified(context) || isCisDataOutdated(context, config)) {
            CisConfiguration.writeLastIdentifyTimestamp(context, System.currentTimeMillis());
            cis.identify(context);
        }
    }

    public static boolean isCisDataOutdated(Context context, Config config) {
        long lastIdentify = CisConfiguration.readLastIdentifyTimestamp(context);
        boolean ret = false;

        // For example, with cisRefreshInterval 3600000 and a last identify 4000000 ms ago, the
        // difference exceeds the interval and the data counts as outdated; an exact match does
        // not.
        if ((System.currentTimeMillis() - lastIdentify) > config.cisRefreshInterval) {
            ret = true;
        }
        SPTLog.d(TAG, "Last cis identify at " + lastIdentify + " , outdated=" + ret);
        return ret;
    }

    public static int getCallCount() {
        return CIS.callCount.get();
    }

}
