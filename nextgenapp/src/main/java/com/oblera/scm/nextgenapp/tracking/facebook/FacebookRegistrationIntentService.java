/*
 * On each start, asks Firebase Messaging for the current push token and, when it arrives, passes
 * it to Facebook's app events logger as the push registration id.
 */
package com.oblera.scm.nextgenapp.tracking.facebook;

import android.app.IntentService;
import android.content.Intent;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Hands the device's push token to Facebook, so that Facebook's push campaigns reach this device
 * (the token is Firebase's, through which Knocker receives pushes).
 */
public class FacebookRegistrationIntentService extends IntentService {

    public FacebookRegistrationIntentService() {
        super(FacebookRegistrationIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The token arrives asynchronously, after onHandleIntent has returned; on failure no
        // listener runs and nothing is registered.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {
                AppEventsLogger.setPushNotificationsRegistrationId(token);
            }
        });
    }
}
