/*
 * Bridges app event messages to the Tealium library. The constructor initializes Tealium, loads
 * the tag configuration from a raw resource and registers the main provider with a TealiumManager.
 * log looks up the message's type and key in that configuration, resolves the configured sources
 * into a tag map and tracks it as a "view" for pages or a "link" otherwise. On page events, while
 * no campaign has been recorded, it asks an optional pre-install checker for a campaign and
 * persists what it finds.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.tracking.CampaignMapper;
import com.oblera.scm.nextgenapp.tracking.EventLogger;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.tracking.main.providers.MainTagProvider;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.exceptions.ProviderAlreadyExistException;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.exceptions.WrongProviderSignatureException;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.models.TealiumConfiguration;
import com.oblera.scm.nextgenapp.utils.JsonMapper;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.tealium.library.Tealium;

import java.util.Map;

public class TealiumEventLoggerAdapter implements EventLogger {

    public static final String CAMPAIGN_TAG_NAME = "campaign";

    public interface PreInstallChecker {
        String getPreInstalledCampaign();
    }

    private final TealiumManager tealiumManager;
    private String appName;
    private String user;
    private Context context;
    /**
     * Starts true when the app has already been activated; once true, page events skip the
     * campaign check entirely.
     */
    private boolean campaignTracked;
    private TealiumConfiguration config;


    /**
     * Must be set through setPreinstallCampaign before the first page event for a campaign to be
     * reported, because a missing checker records the campaign as "none".
     */
    private PreInstallChecker preInstallChecker = null;

    public TealiumEventLoggerAdapter(Context context, String appName, String user) {
        this.tealiumManager = new TealiumManager(context);
        this.appName = appName;
        this.user = user;
        this.user = user;
        this.context = context.getApplicationContext();
        // Seeded from stored activation state so the campaign is looked up only around first
        // activation, not on every launch.
        campaignTracked = Utils.hasTheAppBeenAlreadyActivated(context);
        Tealium.Config config = Tealium.Config.create((Application) context.getApplicationContext(), appName, user, MainTagProvider.getEnvironment());
        Tealium.initialize(config);

        JsonMapper jsonMapper = JsonMapper.getInstance();
        // Loaded before any log call; log dereferences its clicks, pages and events maps directly.
        this.config = jsonMapper.parseFromResId(context, R.raw.tealium, TealiumConfiguration.class);

        registerProvider(MainTagProvider.class);
    }

    /**
     * A present checker that returns null or empty saves nothing and leaves campaignTracked false,
     * so the check repeats on the next page event; with no checker the campaign is saved as "none"
     * and never checked again.
     */
    private void checkAndLogCampaign(Map<String, String> tags) {
        String validCampaign = null;
        if (preInstallChecker != null) {
            validCampaign = preInstallChecker.getPreInstalledCampaign();
        } else {
            saveCampaignAsTracked("none");
        }

        if (!TextUtils.isEmpty(validCampaign)) {
            CampaignMapper campaignMapper = new CampaignMapper();
            // Adds the mapped campaign to the already resolved tags, so it is sent with the
            // current page view.
            tags.put(CAMPAIGN_TAG_NAME, campaignMapper.map(validCampaign));
            saveCampaignAsTracked(validCampaign);
        }
    }

    private void saveCampaignAsTracked(String campaign) {
        campaignTracked = true;
        Utils.saveAppActivatedFirstTime(context, campaign);
    }

    /**
     * Throws if an annotated provider method has the wrong signature or its tag origin is already
     * mapped.
     */
    public void registerProvider(Class provider) throws WrongProviderSignatureException, ProviderAlreadyExistException {
        tealiumManager.registerProvider(provider);
    }

    public void setPreinstallCampaign(PreInstallChecker preInstallChecker) {
        this.preInstallChecker = preInstallChecker;
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onResume(Activity activity) {
        Tealium.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Tealium.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onNewAppVersion() {
    }

    @Override
    public void log(EventMessage message) {
        Map<String, String> tags = null;
        EventType.TagType type = message.getEventType().getType();
        String key = message.getEventType().getKey();
        TealiumEvent event = null;

        // At most one branch runs, chosen by type and then by key. A CLICK with key "x" missing
        // from config.clicks creates no event even if config.pages holds "x", so nothing is
        // tracked.
        if (type == EventType.TagType.CLICK && config.clicks.containsKey(key)){
            event = new TealiumEvent(message, config.clicks.get(key).tealiumSources);
        } else if (type == EventType.TagType.PAGE && config.pages.containsKey(key)){
            event = new TealiumEvent(message, config.pages.get(key).tealiumSources);
        } else if (type == EventType.TagType.EVENT && config.events.containsKey(key)){
            event = new TealiumEvent(message, config.events.get(key).tealiumSources);
        }

        if (event != null) {
            // tag returns an empty map instead of null when resolution fails, so any configured
            // event is still tracked, possibly with no values.
            tags = tealiumManager.tag(event);
        }

        if (tags != null) {
            String eventType = "link";
            if (message.getEventType().getType().equals(EventType.TagType.PAGE)) {
                eventType = "view";
                // Runs before track because it adds the campaign entry to this same tags map.
                if (!campaignTracked) {
                    checkAndLogCampaign(tags);
                }
            }
            Tealium.track(null, tags, eventType);
        }
    }

    @Override
    public void flush() {

    }
}
