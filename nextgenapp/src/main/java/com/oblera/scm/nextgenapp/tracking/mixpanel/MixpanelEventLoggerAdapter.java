/*
 * Turns the app's tracking events and account bus messages into Mixpanel track calls. The
 * constructor picks a Mixpanel client by environment, registers a "Platform" super property and
 * subscribes to the message bus, so the @Subscribe handlers receive account status and update
 * messages. log() filters events through TAGGING_PLAN_EVENTS, tracks two event types with no ad
 * data, and otherwise builds ad properties from an insert request or an ad before adding one
 * event-specific field. Of the lifecycle callbacks, only onTerminate does work: it flushes the
 * queued events.
 */
package com.oblera.scm.nextgenapp.tracking.mixpanel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountStatusChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.UpdateAccountMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.tracking.EventLogger;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.tracking.mixpanel.models.MixpanelProperties;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelEventLoggerAdapter implements EventLogger {

    private static final String TAG = MixpanelEventLoggerAdapter.class.getSimpleName();
    public static final String AD_REPLY_CONTACT_EMAIL_METHOD = "Email";
    public static final String AD_REPLY_CONTACT_CALL_METHOD = "Call";
    public static final String AD_REPLY_CONTACT_SMS_METHOD = "Sms";
    public static final String AD_SHARED_TO_ANDROID_SYSTEM = "Android System";
    public static final String AD_TYPE_FOR_SELL = "For sale";
    public static final String AD_TYPE_WANTED = "Wanted";

    /**
     * Serves as both the filter and the name lookup for log(): an event type absent here is never
     * tracked. Three types share "Ad reply" and are told apart by the contact method property. The
     * account entries are used by the bus handlers; in log() they end in the default branch, or
     * return early when no ad data is present.
     */
    public static final Map<EventType, String> TAGGING_PLAN_EVENTS =
                                                                new HashMap<EventType, String>();

    private static final String MIXPANEL_TOKEN = "";
    private static final String MIXPANEL_TOKEN_QA = "YOUR_MIXPANEL_QA_TOKEN";

    static {
        TAGGING_PLAN_EVENTS.put(EventType.PAGE_TIP_AD, "Ad share");
        TAGGING_PLAN_EVENTS.put(EventType.PAGE_AD_VIEW, "Ad view");
        TAGGING_PLAN_EVENTS.put(EventType.CLICK_CALL_MOBILE, "Ad reply");
        TAGGING_PLAN_EVENTS.put(EventType.CLICK_SMS_MOBILE, "Ad reply");
        TAGGING_PLAN_EVENTS.put(EventType.PAGE_AD_REPLY_SUBMIT, "Ad reply");
        TAGGING_PLAN_EVENTS.put(EventType.PAGE_INSERT_AD_SHOW, "Ad insert 1) Form view");
        TAGGING_PLAN_EVENTS.put(EventType.PAGE_INSERT_AD_ERROR, "Ad insert 1b) Ai form error");
        TAGGING_PLAN_EVENTS.put(EventType.PAGE_INSERT_AD_SUBMIT, "Ad insert 3) Submitted");
        TAGGING_PLAN_EVENTS.put(EventType.PAGE_DELETE_AD_SUBMIT, "Ad deleted");
        TAGGING_PLAN_EVENTS.put(EventType.CLICK_OPEN_CUSTOMER_SERVICE, "Support");
        TAGGING_PLAN_EVENTS.put(EventType.ACCOUNT_LOGIN, "Account login");
        TAGGING_PLAN_EVENTS.put(EventType.ACCOUNT_LOGOUT, "Account logout");
        TAGGING_PLAN_EVENTS.put(EventType.ACCOUNT_UPDATED, "Account updated");
    }

    private MixpanelAPI mixpanel;

    /**
     * mixpanel must be assigned before the bus registration at the end, because the subscriber
     * methods use it as soon as messages arrive.
     */
    public MixpanelEventLoggerAdapter(Context context) {

            if (ConfigContainer.getConfig().isProduction() ) {
                mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN);
            } else {
                mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN_QA);
            }

        JSONObject superProperties = new JSONObject();

        try {
            superProperties.put("Platform", "Mobile Android app");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Super properties are attached by Mixpanel to every later track call, so all events carry
        // the platform value.
        mixpanel.registerSuperProperties(superProperties);

        M.getMessageBus().register(this);
    }

    /**
     * Builds at most one Mixpanel event per message and drops the event whenever data is missing
     * or building the properties throws. Event names always come from TAGGING_PLAN_EVENTS, so the
     * Mixpanel name depends only on the event type.
     */
    @Override
    public void log(final EventMessage eventMessage) {

        if (TAGGING_PLAN_EVENTS.containsKey(eventMessage.getEventType())) {

            MixpanelProperties mixpanelProperties;

            try {
                switch (eventMessage.getEventType()) {

                    // Form views are tracked with only the logged-in flag and no ad properties, so
                    // they do not need an ad on the message.
                    case PAGE_INSERT_AD_SHOW:
                        mixpanelProperties = new MixpanelProperties();
                        mixpanelProperties.put(EventProperty.AD_INSERT_USER_LOGGED_IN.mixpanelField, true);
                        mixpanel.track(TAGGING_PLAN_EVENTS.get(eventMessage.getEventType()), mixpanelProperties);
                        return;

                    // Tracked with an empty payload; only the registered super properties go with
                    // it.
                    case CLICK_OPEN_CUSTOMER_SERVICE:
                        mixpanelProperties = new MixpanelProperties();
                        mixpanel.track(TAGGING_PLAN_EVENTS.get(eventMessage.getEventType()), mixpanelProperties);
                        return;

                }
            } catch (JSONException e){
                android.util.Log.e(TAG, "addCommonProperties",e);
                return;
            }

            // The insert request's ad takes priority over the message's ad. If a message carries
            // both, the ad being submitted is the one described. With neither, nothing is tracked.
            if (eventMessage.getInsertAdRequest() != null && eventMessage.getInsertAdRequest().ad != null) {
                mixpanelProperties = new MixpanelProperties(eventMessage.getInsertAdRequest().ad);
            } else if (eventMessage.getAd() != null){
                mixpanelProperties = new MixpanelProperties(eventMessage.getAd());
            } else {
                return;
            }

            try {
                // Writes category, region, photo count, advertiser type and ad type from the
                // snapshot taken in the constructor, before the event-specific field is added.
                mixpanelProperties.addCommonProperties();

                switch (eventMessage.getEventType()) {

                    case CLICK_CALL_MOBILE:
                        mixpanelProperties.put(EventProperty.AD_REPLY_CONTACT_METHOD.mixpanelField, AD_REPLY_CONTACT_CALL_METHOD);
                        break;

                    case CLICK_SMS_MOBILE:
                        mixpanelProperties.put(EventProperty.AD_REPLY_CONTACT_METHOD.mixpanelField, AD_REPLY_CONTACT_SMS_METHOD);
                        break;

                    case PAGE_AD_REPLY_SUBMIT:
                        mixpanelProperties.put(EventProperty.AD_REPLY_CONTACT_METHOD.mixpanelField, AD_REPLY_CONTACT_EMAIL_METHOD);
                        break;

                    case PAGE_TIP_AD:
                        mixpanelProperties.put(EventProperty.AD_SHARED_TO.mixpanelField, AD_SHARED_TO_ANDROID_SYSTEM);
                        break;

                    case PAGE_DELETE_AD_SUBMIT:
                        mixpanelProperties.put(EventProperty.AD_DELETED_REASON.mixpanelField, eventMessage.getAdDeletedReason());
                        break;

                    case SEARCH_TERM_SUBMITTED:
                    case PAGE_AD_VIEW:
                    case PAGE_INSERT_AD_ERROR:
                    case PAGE_INSERT_AD_SUBMIT:
                        break; // Need only above fields for these pages

                    default: // Skip mixpanel for non-mapped pageNames
                        return;
                }
            } catch (Exception e) {
                android.util.Log.w(TAG, "Unexpected exception", e);
                return;
            }

            mixpanel.track(TAGGING_PLAN_EVENTS.get(eventMessage.getEventType()), mixpanelProperties);

        }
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
    public void onSaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * Sends events still queued in the Mixpanel client before the application ends.
     */
    @Override
    public void onTerminate() {
        mixpanel.flush();
    }

    @Override
    public void onNewAppVersion() {
    }

    @Override
    public void flush() {
    }

    /**
     * identify() runs before the login track call, so the login event is attributed to the account
     * email. A logged-in message that is not a real user login changes nothing. The outer catch
     * covers a missing account model when the email is read.
     */
    @Subscribe
    public void accountStatusChanged(AccountStatusChangedMessage accountStatusChangedMessage) {
        try {
            JSONObject mixpanelProperties = new JSONObject();

            if (accountStatusChangedMessage.isLoggedIn() && accountStatusChangedMessage.isRealUserLogin()) {
                JSONObject userMixPanelProfile = new JSONObject();

                // Set unique identifier equal to email
                mixpanel.identify(M.getAccountManager().getAccountApiModel().account.email);

                try {
                    // Set user as "logged in". This will be a super property
                    mixpanelProperties.put("Account logged in", true);
                    // The "Account logged in" flag is registered as a super property, so every
                    // following event reports the current login state until a logout overwrites it
                    // with false.
                    mixpanel.registerSuperProperties(mixpanelProperties);
                    mixpanel.track(TAGGING_PLAN_EVENTS.get(EventType.ACCOUNT_LOGIN), new MixpanelProperties());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (!accountStatusChangedMessage.isLoggedIn())
                try {
                    // Set user as "logged out".
                    mixpanelProperties.put("Account logged in", false);
                    mixpanel.registerSuperProperties(mixpanelProperties);
                    mixpanel.track(TAGGING_PLAN_EVENTS.get(EventType.ACCOUNT_LOGOUT), new MixpanelProperties());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        } catch (Exception e) {
            android.util.Log.w(TAG, "", e);
        }
    }

    /**
     * Runs only for successful updates. The region super property is refreshed only when the
     * account has a region node, but the "Account updated" event is tracked either way.
     */
    @Subscribe
    public void accountUpdated(UpdateAccountMessage accountUpdateMessage){
        if (accountUpdateMessage.isSuccess()) {
            try {
                if (M.getAccountManager().getAccountApiModel() != null && M.getAccountManager().getAccountApiModel().account != null
                        && M.getAccountManager().getAccountApiModel().account.getRegion() != null) {
                    RegionNode regionNode = M.getAccountManager().getAccountApiModel().account.getRegion().getRegionNode();

                    if (regionNode != null) {
                        JSONObject regionSetByUser = new JSONObject();

                        // Code and label are joined with a space; for example, code 5 and label
                        // North give "5 North".
                        regionSetByUser.put("Region set by user", regionNode.code + " " + regionNode.label);

                        mixpanel.registerSuperProperties(regionSetByUser);
                    }
                }

                MixpanelProperties mixpanelProperties = new MixpanelProperties();

                // Location update
                mixpanelProperties.put(EventProperty.ACCOUNT_UPDATE_LOCATION_MY_ACCOUNT.mixpanelField, true);

                mixpanel.track(TAGGING_PLAN_EVENTS.get(EventType.ACCOUNT_UPDATED), mixpanelProperties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
