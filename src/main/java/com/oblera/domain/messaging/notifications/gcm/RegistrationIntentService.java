/*
 * Logs in to messaging in the background whenever the service is started. The subclass supplies a
 * MessagingObjectLocator, which provides the InitializeMessaging use case that performs the login.
 */
package com.oblera.domain.messaging.notifications.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.usecases.InitializeMessaging;

public abstract class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        // The tag also names the IntentService worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any exception, whether from the locator or from the login, is only logged at debug
        // level, so a failed token refresh still lets the service finish normally.
        try {
            MessagingObjectLocator messagingObjectLocator = provideObjectLocator();
            InitializeMessaging initializeMessaging = messagingObjectLocator.provideInitializeMessaging();
            initializeMessaging.login();
        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
        }
    }

    protected abstract MessagingObjectLocator provideObjectLocator();

}
