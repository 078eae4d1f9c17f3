/*
 * Loads the tagging configuration from a raw resource at construction; start() then opens the
 * shared AT Internet tag for the production or QA connection entry, and stop() closes it. tag()
 * forwards an event's XitiTag only while both the configuration and the static attag are present
 * and the event type has not been excluded, so calls before start() or after stop() are dropped.
 * Failures while loading, starting, tagging or stopping are logged rather than thrown.
 */
package com.oblera.scm.nextgenapp.tracking.xiti;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.atinternet.tag.ATTag;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.tracking.xiti.models.XitiConfig;
import com.oblera.scm.nextgenapp.tracking.xiti.models.XitiConnection;
import com.oblera.scm.nextgenapp.utils.JsonMapper;

import java.util.ArrayList;
import java.util.List;

public class XitiManager {

    private static final String TAG = "XitiManager";
    /**
     * Static, so every XitiManager instance shares it; start() sets it and stop() clears it, and a
     * non-null value is one of the two conditions for tagging.
     */
    public static ATTag attag = null;
    protected  Context mContext;
    protected XitiConfig mXitiConfig;

    /**
     * Holds the event type names that tag() skips. Being a list, it keeps duplicates, and include
     * removes a single occurrence, so a name excluded twice stays excluded until it is included
     * twice.
     */
    private final List<String> excludeList;

    public XitiConfig getXitiConfig() {
        return mXitiConfig;
    }

    public XitiManager(Context context) {
        this.mContext = context;
        this.excludeList = new ArrayList<>();

        // A parse failure leaves the config null, which makes both start() and tag() return
        // without effect.
        try {
            mXitiConfig =
                    JsonMapper.getInstance().parseFromResId(mContext, R.raw.xiti_config, XitiConfig.class);
        } catch (Exception ex) {
            Log.e(TAG, "Unable to read xiti_config. Xiti Tagging will be disabled.", ex);
            mXitiConfig = null;
        }
    }

    public void exclude(String event) {
        excludeList.add(event);
    }

    public void include(String event) { excludeList.remove(event); }

    private boolean taggingEnabled() {
        return mXitiConfig != null && attag != null;
    }

    public void tag(XitiTag xitiTag) {
        if (!taggingEnabled())
            return;

        // Matches on the string form of the event type, so exclude() receives the event type's
        // string name.
        if (excludeList.contains(String.valueOf(xitiTag.eventMessage.getEventType())))
            return;

        try {
            xitiTag.doTag(getXitiConfig());
        } catch (Exception e) {
            Log.e(TAG, "Unexpected exception", e);
        }
    }

    public void start() {
        XitiConnection connectionData;

        // Config could not be read: tagging stays disabled
        if (mXitiConfig == null) {
            return;
        }

        // The build's production flag picks the connection entry: the production entry in
        // production, the qa entry otherwise.
        if (ConfigContainer.getConfig().isProduction()) {
            connectionData = mXitiConfig.xitiConnectionMap.get(XitiConfig.PRODUCTION_MAP_NAME);
        } else {
            connectionData = mXitiConfig.xitiConnectionMap.get(XitiConfig.QA_MAP_NAME);
        }

        try {
            // With no entry, or a blank subdomain or siteId, attag is left as it was, so tagging
            // stays off unless an earlier start succeeded.
            if (connectionData == null || TextUtils.isEmpty(connectionData.subdomain)
                    || TextUtils.isEmpty(connectionData.siteId)) {
                Log.e(TAG, "Unable to start XitiManger. Missing some mandatory fields (subdomain, siteId)");
                return;
            }

            // An absent subsite is passed as an empty string rather than null.
            if (TextUtils.isEmpty(connectionData.subsite))
                attag = ATTag.init(mContext,
                        connectionData.subdomain,
                        connectionData.siteId,
                        "");
            else {
                attag = ATTag.init(mContext,
                        connectionData.subdomain,
                        connectionData.siteId,
                        connectionData.subsite);
            }

            if (!TextUtils.isEmpty(connectionData.domain))
                attag.setLogDomain(connectionData.domain);

            if (!ConfigContainer.getConfig().isProduction()) {
                attag.setModeDebug(true);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Unable to start XitiManager. Xiti Tagging will be disabled.", ex);
        }
    }

    public void stop() {
        try {
            if (attag != null) {
                attag.stop();
                attag = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Unexpected exeption stopping XitiManager", e);
        }
    }
}
