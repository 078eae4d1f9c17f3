/*
 * Turns the app's EventMessage objects into Kontagent custom events. log switches on the event
 * type and passes the message to tag methods, each of which returns null when the message lacks
 * what it needs or else builds an UpsightEvent through makeUpsightEvent; any non-null result is
 * sent with Kontagent.customEvent. Two fields carry state between calls: mLastSearchFunnel,
 * written by tagFunnelToReply and read by the ad view and reply events, and deviceGAID, filled by
 * a background thread. The constructor starts the Kontagent session, onTerminate stops it, and the
 * GAID lookup starts from onCreate.
 */
package com.oblera.scm.nextgenapp.tracking.upsight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.kontagent.Kontagent;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.requests.InsertAdRequest;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventLogger;
import com.oblera.scm.nextgenapp.utils.JsonMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UpsightEventLoggerAdapter implements EventLogger {

    /**
     * Values for the st1, st2 and st3 parameters, JSON data keys and event names sent to
     * Kontagent.
     */
    private static final String REPLY = "Reply";
    private static final String FUNNELS = "Funnels";
    private static final String SEARCH = "Search";
    private static final String BROWSE = "Browse";
    private static final String MESSAGING = "Messaging";
    private static final String POST_AD = "Posting by category";
    private static final String CATEGORY = "Category";
    private static final String KEYWORD = "keyword";
    private static final String TIMESTAMP_MILLIS = "timestamp-millis";
    private static final String VERSION = "version";
    private static final String NAME_CHOOSE_CATEGORY = "Choose_Category";
    private static final String NAME_CHOOSE_SUBCATEGORY = "Choose_Subcategory";
    private static final String NAME_CHOOSE_SEARCH = "Choose_Search";
    private static final String NAME_CHOOSE_ALL_CATEGORIES = "Choose_CategoryAll";
    private static final String NAME_SUCCESFUL_REPLY = "Successful_Reply";
    private static final String NAME_SUCCESFUL_POST = "Successful_Post";
    private static final String NAME_VALIDATION_NOT_OK = "Validation_NotOK";
    private static final String NAME_SELECT_REPLY = "Select_Reply";
    private static final String NAME_SELECT_AD = "Select_Ad";
    private static final String NAME_TAP_SEND_MESSAGE = "Tap_Send_Message";
    private static final String NAME_SUBMIT_FORM = "Submit_Form";
    /**
     * The two names with %s are String.format templates filled with a category id, for example an
     * id of 12 gives Searched_Category12 or Category12.
     */
    private static final String NAME_SEARCHED_CATEGORY = "Searched_Category%s";
    private static final String NAME_SEARCHED_SUBCATEGORY = "Searched_Subcategory";
    private static final String NAME_SEARCHED_HOMEPAGE = "Searched_Homepage";
    private static final String NAME_SEARCHED_RESULT_NUMBER = "Searched_Resultnumber";
    private static final String INSERT_CATEGORY = "Category%s";
    private static final String NAME_SENDGAID = "GAID";

    /**
     * SEARCH or BROWSE once tagFunnelToReply has handled a first page, null before that; it is
     * never cleared, so it always holds the funnel of the latest first-page search.
     */
    private String mLastSearchFunnel;

    /**
     * Debug mode and the "production" or "test" session environment both follow the same config
     * flag.
     */
    public UpsightEventLoggerAdapter(String key, Context context) {
        if (!ConfigContainer.getConfig().isProduction()) {
            Kontagent.enableDebug();
        }
        Kontagent.startSession(key, context, ConfigContainer.getConfig().isProduction() ? "production" : "test");
        Kontagent.sendDeviceInformation(null);
    }

    /**
     * Only PAGE_LIST can send up to three events: the funnel event while no funnel is recorded
     * yet, then the search event, then the result count through the shared send at the end.
     * Example: a first page with text "bike" and no funnel yet sends Choose_Search with keyword
     * bike, then Searched_Homepage, then Searched_Resultnumber.
     */
    @Override
    public void log(EventMessage eventMessage) {
        UpsightEvent event = null;

        switch (eventMessage.getEventType()) {
            case PAGE_LIST:
                // Once any funnel is recorded this block is skipped for the rest of the adapter's
                // life, because mLastSearchFunnel is never reset.
                if (TextUtils.isEmpty(mLastSearchFunnel)) {
                    event = tagFunnelToReply(eventMessage);
                    if (event != null) {
                        Kontagent.customEvent(event.name, event.params);
                    }
                }
                event = tagSearch(eventMessage);
                if (event != null) {
                    Kontagent.customEvent(event.name, event.params);
                }
                // The result-count event is not sent here but by the common send after the switch.
                event = tagResultNumber(eventMessage);
                break;
            // Both search triggers always record the funnel again, overwriting mLastSearchFunnel.
            case SEARCH_TERM_SUBMITTED:
            case SEARCH_CATEGORY_CHANGED_FILTERS:
                event = tagFunnelToReply(eventMessage);
                break;
            case CLICK_SMS_MOBILE:
            case CLICK_CALL_MOBILE:
            case CLICK_SEND_EMAIL_VIEW:
                event = tagAdReply(eventMessage);
                break;
            case PAGE_AD_VIEW:
                event = tadAdViewed(eventMessage);
                break;

            case PAGE_INSERT_AD_SUBMIT:
                event = tagInsertAdSuccess(eventMessage);
                break;
            case PAGE_AD_REPLY_SUCCESS:
                event = tagAdReplySuccess(eventMessage);
                break;
            case PAGE_AD_REPLY_ERROR:
                event = tagAdReplyError(eventMessage);
                break;
            case PAGE_AD_REPLY_SUBMIT:
                event = tagAdReplySubmitForm(eventMessage);
                break;
            case CLICK_SUBMIT_EMAIL:
                event = tagSubmitEmailClick(eventMessage);
                break;

            case CLICK_INSERT_AD_SUBMIT:
                event = tagInsertAdSubmit(eventMessage);
                break;
            case INSERT_AD_CATEGORY_CHANGED:
                event = tagInsertAdCategoryChanged(eventMessage);
                break;
            case SEND_GAID:
                // If the background GAID lookup has not finished, deviceGAID is null and the event
                // goes out without st2.
                event = tagSendGAID();
                break;
            default:
                break;
        }

        if (event != null) {
            Kontagent.customEvent(event.name, event.params);
        }

    }

    /**
     * Returns null without a category; hasParent picks the subcategory or category name, and st3
     * embeds the category's clean id.
     */
    private UpsightEvent tagInsertAdCategoryChanged(EventMessage eventMessage) {
        UpsightEvent event = null;
        DbCategoryNode category = eventMessage.getCategory();
        if (category != null) {
            String eventName = category.hasParent() ? NAME_CHOOSE_SUBCATEGORY : NAME_CHOOSE_CATEGORY;
            event = makeUpsightEvent(eventName, FUNNELS, POST_AD, String.format(INSERT_CATEGORY, category.getCleanId()), null, null, null);
        }
        return event;
    }

    /**
     * Always returns an event; st3 is left out when the message has no category.
     */
    private UpsightEvent tagInsertAdSubmit(EventMessage eventMessage) {
        DbCategoryNode category = eventMessage.getCategory();
        String subSection = null;
        if (category != null) {
            subSection = String.format(INSERT_CATEGORY, category.getCleanId());
        }
        return makeUpsightEvent(NAME_SUBMIT_FORM, FUNNELS, POST_AD, subSection, null, null, null);
    }

    /**
     * Needs both the ad and the insert request; st3 comes from the request's ad category code, not
     * a DbCategoryNode, and the value is the ad's clean private id.
     */
    private UpsightEvent tagInsertAdSuccess(EventMessage eventMessage) {
        UpsightEvent event = null;
        Ad ad = eventMessage.getAd();
        InsertAdRequest insertAdRequest = eventMessage.getInsertAdRequest();
        if (ad != null && insertAdRequest != null) {
            String subSection = null;
            if (insertAdRequest.ad != null && insertAdRequest.ad.category != null) {
                subSection = String.format(INSERT_CATEGORY, eventMessage.getInsertAdRequest().ad.category.code);
            }
            event = makeUpsightEvent(NAME_SUCCESFUL_POST, FUNNELS, POST_AD, subSection, null,
                    ad.getCleanPrivateId(), null);
        }
        return event;
    }

    /**
     * Returns null without an ad; the value is the ad's clean id.
     */
    private UpsightEvent tagAdReplySuccess(EventMessage eventMessage) {
        UpsightEvent event = null;
        Ad ad = eventMessage.getAd();
        if (ad != null) {
            event = makeUpsightEvent(NAME_SUCCESFUL_REPLY, FUNNELS, MESSAGING, null, null,
                    ad.getCleanId(), null);
        }
        return event;
    }

    /**
     * This and the next two methods ignore the message and always build an event with only Funnels
     * and Messaging plus their name.
     */
    private UpsightEvent tagAdReplyError(EventMessage eventMessage) {
        return makeUpsightEvent(NAME_VALIDATION_NOT_OK, FUNNELS, MESSAGING, null, null,
                null, null);
    }

    private UpsightEvent tagAdReplySubmitForm(EventMessage eventMessage) {
        return makeUpsightEvent(NAME_SUBMIT_FORM, FUNNELS, MESSAGING, null, null,
                null, null);
    }

    private UpsightEvent tagSubmitEmailClick(EventMessage eventMessage) {
        return makeUpsightEvent(NAME_TAP_SEND_MESSAGE, FUNNELS, MESSAGING, null, null,
                null, null);
    }


    /**
     * st3 is the last recorded funnel, so a reply before any first-page search carries no st3.
     */
    private UpsightEvent tagAdReply(EventMessage eventMessage) {
        UpsightEvent event = null;
        Ad ad = eventMessage.getAd();
        if (ad != null) {
            event = makeUpsightEvent(NAME_SELECT_REPLY, FUNNELS, REPLY, mLastSearchFunnel, null,
                    ad.getCleanId(), null);
        }
        return event;
    }

    /**
     * The label is the ad's position in the list as a string, the value its clean id, and st3 the
     * last funnel.
     */
    private UpsightEvent tadAdViewed(EventMessage eventMessage) {
        UpsightEvent event = null;
        Ad ad = eventMessage.getAd();
        if (ad != null) {
            event = makeUpsightEvent(NAME_SELECT_AD, FUNNELS, REPLY, mLastSearchFunnel,
                    String.valueOf(eventMessage.getAdPosition()), ad.getCleanId(),
                    null);
        }
        return event;
    }

    /**
     * Sent only for page 1. st2 is Category only for a subcategory and is left out otherwise; the
     * value is the total ad count, left out when there are no counters. Example: a subcategory
     * with 42 ads gives st1 Search, st2 Category, v 42.
     */
    private UpsightEvent tagResultNumber(EventMessage eventMessage) {
        UpsightEvent event = null;
        SearchParametersContainer searchParametersContainer = eventMessage.getSearchParametersContainer();
        if (searchParametersContainer != null && searchParametersContainer.getPageNumber() == 1) {
            DbCategoryNode category = searchParametersContainer.getCategory();
            String category2 = null;
            if (category != null && category.hasParent()) {
                category2 = CATEGORY;
            }
            String value = null;
            if (searchParametersContainer.getCounters() != null) {
                value = String.valueOf(searchParametersContainer.getCounters().getTotalAds());
            }
            event = makeUpsightEvent(NAME_SEARCHED_RESULT_NUMBER, SEARCH, category2, null, null, value, null);
        }
        return event;
    }

    /**
     * Besides building the page-1 funnel event, this sets mLastSearchFunnel, which later ad view
     * and reply events read. Without a category the name is Choose_CategoryAll.
     */
    private UpsightEvent tagFunnelToReply(EventMessage eventMessage) {
        UpsightEvent event = null;
        SearchParametersContainer searchParametersContainer = eventMessage.getSearchParametersContainer();
        if (searchParametersContainer != null && searchParametersContainer.getPageNumber() == 1) {
            String eventName;
            HashMap<String, Object> map = null;
            // A non-empty text search wins even when a category is also set, and the keyword goes
            // into the JSON data rather than the parameters.
            if (!TextUtils.isEmpty(searchParametersContainer.getTextSearch())) {
                eventName = NAME_CHOOSE_SEARCH;
                mLastSearchFunnel = SEARCH;
                map = new HashMap<>();
                map.put(KEYWORD, searchParametersContainer.getTextSearch());
            } else {
                mLastSearchFunnel = BROWSE;
                DbCategoryNode category = searchParametersContainer.getCategory();
                eventName = NAME_CHOOSE_ALL_CATEGORIES;
                if (category != null) {
                    if (category.hasParent()) {
                        eventName = NAME_CHOOSE_SUBCATEGORY;
                    } else {
                        eventName = NAME_CHOOSE_CATEGORY;
                    }
                }

            }
            event = makeUpsightEvent(eventName, FUNNELS, REPLY, mLastSearchFunnel, null, null, map);
        }
        return event;
    }


    /**
     * Page 1 only. No category gives Searched_Homepage, a subcategory Searched_Subcategory, and a
     * top category its id embedded in the name. st2 is Category only for a top category; in the
     * other two cases it is present but empty.
     */
    private UpsightEvent tagSearch(EventMessage eventMessage) {
        UpsightEvent event = null;
        SearchParametersContainer searchParametersContainer = eventMessage.getSearchParametersContainer();
        if (searchParametersContainer != null && searchParametersContainer.getPageNumber() == 1) {
            String eventName;
            DbCategoryNode category = searchParametersContainer.getCategory();
            if (category == null) {
                eventName = NAME_SEARCHED_HOMEPAGE;
            } else if (category.hasParent()) {
                eventName = NAME_SEARCHED_SUBCATEGORY;
            } else {
                eventName = String.format(NAME_SEARCHED_CATEGORY, category.getCleanId());
            }
            event = makeUpsightEvent(eventName, SEARCH,
                    category == null || category.hasParent() ? "" : CATEGORY, null, null, null, null);
        }
        return event;
    }

    /**
     * Called both from log and from the lookup thread; st2 is whatever deviceGAID holds at that
     * moment.
     */
    private UpsightEvent tagSendGAID() {
        return makeUpsightEvent(NAME_SENDGAID, "GAID", deviceGAID, null, null, null, null);
    }

    /**
     * Each null argument leaves its key out of the parameter map (st1, st2, st3, l, v), while data
     * is always set to the JSON of the timestamp, version and any caller entries.
     */
    private UpsightEvent makeUpsightEvent(String eventName, String eventType, String eventSubType,
                                          String eventSubType2,
                                          String label, String value, HashMap<String, Object> additionalData) {

        HashMap<String, String> map = new HashMap<>();

        if (eventType != null) {
            map.put("st1", eventType);
        }
        if (eventSubType != null) {
            map.put("st2", eventSubType);
        }

        if (eventSubType2 != null) {
            map.put("st3", eventSubType2);
        }

        if (label != null) {
            map.put("l", label);
        }
        if (value != null) {
            map.put("v", value);
        }

        // putAll runs after the defaults, so a caller key named timestamp-millis or version would
        // replace them.
        HashMap<String, Object> data = getAdditionalData();
        if (additionalData != null) {
            data.putAll(additionalData);
        }

        // If serialization fails the helper returns null, so data is then stored as null.
        String jsonDataFormat = HashMapToJsonString(data);
        map.put("data", jsonDataFormat);

        return new UpsightEvent(eventName, map);
    }


    /**
     * Uses the shared JsonMapper instance; a serialization error is printed and swallowed, and
     * null is returned.
     */
    private String HashMapToJsonString(HashMap map) {
        JsonMapper jsonMapper = JsonMapper.getInstance();
        String jsonFormatDate = null;
        try {
            jsonFormatDate = jsonMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return jsonFormatDate;
    }

    /**
     * A new map on each call, so the timestamp is the time the event is built and callers can add
     * to it freely.
     */
    private HashMap<String, Object> getAdditionalData() {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put(TIMESTAMP_MILLIS, System.currentTimeMillis());
        additionalData.put(VERSION, "10.6.50.0");
        return additionalData;
    }

    @Override
    public void onStart(Activity activity) {
    }

    /**
     * Only a RemoteListActivity created without saved state starts the lookup; recreation with a
     * saved state does not load the GAID again.
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof RemoteListActivity && savedInstanceState == null) {
            loadAsyncDeviceGAID(activity.getApplicationContext());
        }
    }

    /**
     * Null until the background lookup succeeds; written by that thread and read when tagSendGAID
     * builds an event.
     */
    String deviceGAID;

    /**
     * Runs on a new thread because getAdvertisingIdInfo blocks and must not be called on the main
     * thread. On success the GAID event is sent directly, not through log; any of the three
     * failures is ignored and leaves deviceGAID unchanged.
     */
    private void loadAsyncDeviceGAID(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    deviceGAID = adInfo.getId();
                    UpsightEvent event = tagSendGAID();
                    Kontagent.customEvent(event.name, event.params);

                } catch (IOException e) {
                    // Unrecoverable error connecting to Google Play services.
                }catch (GooglePlayServicesNotAvailableException e) {
                    // Google Play services is not available entirely.

                } catch (GooglePlayServicesRepairableException e) {
                    // Encountered a recoverable error connecting to Google Play services.
                }
            }
        }).start();
    }


    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {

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
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    /**
     * The only lifecycle hook here that does work besides onCreate; it ends the session started in
     * the constructor.
     */
    @Override
    public void onTerminate() {
        Kontagent.stopSession();
    }

    @Override
    public void onNewAppVersion() {


    }

    @Override
    public void flush() {
    }

    /**
     * Copies the given parameters into its own map, so later changes to the builder's map do not
     * alter a built event.
     */
    private class UpsightEvent {
        public final String name;
        public final Map<String, String> params = new HashMap<>();

        public UpsightEvent(String name, Map<String, String> params) {
            this.name = name;
            this.params.putAll(params);
        }
    }
}
