/*
 * Receives GCM messages and lets the messaging center's notification processor claim them first. A
 * message it does not claim is forwarded by payload key: a "_p" key sends it to the Swrve GCM
 * intent service, otherwise a "body" key sends it to the Facebook listener service, and any other
 * message is dropped.
 */
package com.oblera.scm.nextgenapp.messaging.push;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.oblera.domain.messaging.notifications.NotificationCenter;
import com.oblera.scm.nextgenapp.messaging.configuration.MessagingCenterLocator;
import com.oblera.scm.nextgenapp.tracking.facebook.FacebookGcmListenerService;
import com.swrve.sdk.gcm.SwrveGcmIntentService;

public class MessagingNotificationService extends GcmListenerService {
    public static final String TAG = NotificationCenter.class.getClass().getSimpleName();

    public static final String SWRVE_DIFF = "_p";
    public static final String FACEBOOK_DIFF = "body";

    public static final String FACEBOOK_INTENT_SERVICE = "com.oblera.scm.nextgenapp.tracking.facebook.FacebookGcmListenerService";

    /**
     * Fields, not locals; cleared for each message so a target chosen by an earlier message
     * does not carry over to a later one that matches neither key.
     */
    private Intent intent;
    private ComponentName comp;


    @Override
    public void onMessageReceived(String from, Bundle data) {

        // When the processor returns true, the message belongs to the messaging center and nothing
        // is forwarded.
        boolean fromMessagingCenter = MessagingCenterLocator.getInstance()
                .provideNotificationProcessor()
                .processNotification(from, data);

        if (fromMessagingCenter) {
            return;
        }

        intent = null;
        comp = null;

        // Swrve is checked first, so a payload carrying both keys goes to Swrve.
        if (data.containsKey(SWRVE_DIFF)) {
            intent = new Intent(getApplicationContext(), SwrveGcmIntentService.class);
            comp = new ComponentName(getApplicationContext().getPackageName(), "com.swrve.sdk.gcm.SwrveGcmIntentService");
        } else if (data.containsKey(FACEBOOK_DIFF)) {
            intent = new Intent(getApplicationContext(), FacebookGcmListenerService.class);
            comp = new ComponentName(getApplicationContext().getPackageName(), FACEBOOK_INTENT_SERVICE);
        }

        // Before the service is started, the forwarded intent gets the GCM receive action, the
        // full original bundle and an explicit component in this app's package.
        if (intent != null && comp != null) {
            intent.setAction("com.google.android.c2dm.intent.RECEIVE");
            intent.putExtras(data);
            intent.setComponent(comp);
            getApplicationContext().startService(intent);
        }
    }
}
