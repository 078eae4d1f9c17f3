/*
 * Reads the site configuration once and registers event loggers with the router in a fixed order.
 * Tealium and Mixpanel are registered every time; Facebook, Flurry and Upsight are each registered
 * only when the configuration has a key for them.
 */
package com.oblera.scm.nextgenapp.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.config.SiteConfigAbstract;
import com.oblera.scm.nextgenapp.tracking.facebook.FacebookEventLoggerAdapter;
import com.oblera.scm.nextgenapp.tracking.flurry.FlurryEventLoggerAdapter;
import com.oblera.scm.nextgenapp.tracking.mixpanel.MixpanelEventLoggerAdapter;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.TealiumEventLoggerAdapter;
import com.oblera.scm.nextgenapp.tracking.upsight.UpsightEventLoggerAdapter;
import com.oblera.scm.nextgenapp.utils.Utils;

/**
 * Registers the app's trackers with the event router: Tealium (the main tag plan, with the
 * preinstallation campaign) and Mixpanel always, and Facebook, Flurry and Upsight when the site
 * gives their keys.
 */
public class TrackingInitiator {

    /**
     * These constants are the names looked up with getTrackerKey, not the keys themselves.
     */
    public static final String TEALIUM_ACCOUNT = "TEALIUM_ACCOUNT";
    public static final String TEALIUM_PROFILE = "TEALIUM_PROFILE";
    public static final String FACEBOOK = "FACEBOOK";
    public static final String FLURRY = "FLURRY";
    public static final String UPSIGHT = "UPSIGHT";

    public void initialize(EventRouter eventRouter, final Context context) {
        SiteConfigAbstract config = ConfigContainer.getConfig();

        // Tealium is built even when its account or profile key is missing; handling that case is
        // left to the adapter.
        TealiumEventLoggerAdapter tealium = new TealiumEventLoggerAdapter(context,
                config.getTrackerKey(TEALIUM_ACCOUNT), config.getTrackerKey(TEALIUM_PROFILE));
        // The campaign is passed as a callback, so Utils.isPreinstallation runs each time the
        // adapter calls it, not once here.
        tealium.setPreinstallCampaign(new TealiumEventLoggerAdapter.PreInstallChecker() {
            @Override
            public String getPreInstalledCampaign() {
                return Utils.isPreinstallation(context);
            }
        });
        eventRouter.registerEventLogger(tealium);
        eventRouter.registerEventLogger(new MixpanelEventLoggerAdapter(context));

        // TextUtils.isEmpty treats both null and an empty string as missing, and such a tracker is
        // simply not registered.
        if (!TextUtils.isEmpty(config.getTrackerKey(FACEBOOK))) {
            eventRouter.registerEventLogger(new FacebookEventLoggerAdapter(config.getTrackerKey(FACEBOOK)));
        }
        if (!TextUtils.isEmpty(config.getTrackerKey(FLURRY))) {
            eventRouter.registerEventLogger(new FlurryEventLoggerAdapter(config.getTrackerKey(FLURRY)));
        }
        if (!TextUtils.isEmpty(config.getTrackerKey(UPSIGHT))) {
            eventRouter.registerEventLogger(new UpsightEventLoggerAdapter(config.getTrackerKey(UPSIGHT), context));
        }
    }
}
