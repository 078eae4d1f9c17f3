/*
 * Forwards app events and activity lifecycle calls to the Facebook SDK. onCreate initializes the
 * SDK if needed, starts FacebookRegistrationIntentService, creates the AppEventsLogger, and logs a
 * push-notification open when the launching intent carries a "push" bundle. log and flush then use
 * that logger, and they do nothing until onCreate has run. onStop reports the context stop to the
 * SDK, and the other lifecycle hooks are empty.
 */
package com.oblera.scm.nextgenapp.tracking.facebook;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.models.requests.InsertAdRequest;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventLogger;
import com.oblera.scm.nextgenapp.utils.ServiceUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FacebookEventLoggerAdapter implements EventLogger {

    private final String appId;
    /**
     * Gates the signature key-hash logging in onCreate; it starts false.
     */
    private boolean getHash = false;
    /**
     * Null until onCreate, so log and flush check it and drop calls made before any activity was
     * created rather than throwing.
     */
    private AppEventsLogger logger;

    public FacebookEventLoggerAdapter(String appId) {
        this.appId = appId;
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // Checked first so that later activities' onCreate calls do not initialize the SDK again;
        // it is given the application context, not the activity.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(activity.getApplicationContext());
        }

        // Start fb services
        Intent intentFBService = new Intent(activity, FacebookRegistrationIntentService.class);
        ServiceUtils.startService(activity, intentFBService);

        // Init logger
        logger = AppEventsLogger.newLogger(activity);

        // Push notifications
        Intent actionIntent = activity.getIntent();
        // "push" is the extra FacebookGcmListenerService puts on its notification intent, so only
        // launches from that notification log an open, passing the intent's action (ACTION_VIEW
        // there).
        Bundle bundle = actionIntent.getBundleExtra("push");
        if (bundle != null) {
            logger.logPushNotificationOpen(bundle, actionIntent.getAction());
        }
        // Log the key hashes of the app signatures
        if (getHash) {
            try {
                PackageInfo info;
                // For each signing certificate of the named package, logs the base64 of its SHA
                // digest under the "KeyHash:" tag; if the package is not found or the digest
                // algorithm is unavailable, the loop stops and onCreate still returns normally.
                info = activity.getPackageManager().getPackageInfo("mx.dorlenor.android", PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            }
        }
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

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {
        AppEventsLogger.onContextStop();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Nothing
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onNewAppVersion() {
        // Nothing
    }

    @Override
    public void flush() {
        if (logger != null) {
            logger.flush();
        }
    }

    @Override
    public void log(EventMessage event) {
        if (logger != null) {
            Bundle parameters = new Bundle();
            // The event name sent to Facebook is the event type's key, and only the cases below
            // are sent at all.
            String eventType = event.getEventType().getKey();
            Ad ad;

            switch (event.getEventType()) {
                // Ad-insert submits carry the inserted ad's category label as content type; with
                // no request the event is still logged with an empty bundle.
                case PAGE_INSERT_AD_SUBMIT:
                    InsertAdRequest insertAdRequest = event.getInsertAdRequest();
                    if (insertAdRequest != null) {
                        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, insertAdRequest.ad.category.label);
                    }
                    logger.logEvent(eventType, parameters);
                    break;
                // Reply, call and SMS clicks share one branch: content type is the ad's category
                // label and content id its getCleanId(); with no ad the event is still logged
                // without parameters.
                case PAGE_AD_REPLY_SUBMIT:
                case CLICK_CALL_MOBILE:
                case CLICK_SMS_MOBILE:
                    ad = event.getAd();
                    if (ad != null) {
                        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, ad.category.label);
                        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, ad.getCleanId());
                    }
                    logger.logEvent(eventType, parameters);
                    break;
                // Every other event type is not sent to Facebook.
                default:
                    break;
            }
        }
    }
}
