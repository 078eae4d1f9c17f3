// Stand-in for Swrve's push service (Swrve is not served by the registries here): a push meant
// for Swrve is handed to the app's Swrve push listener with its payload, as the SDK does when its
// notification is opened.
package com.swrve.sdk.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.swrve.sdk.SwrvePushNotificationListener;
import com.swrve.sdk.SwrveSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class SwrveGcmIntentService extends IntentService {

    public SwrveGcmIntentService() {
        super("SwrveGcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SwrvePushNotificationListener listener = SwrveSDK.getPushNotificationListener();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // No notification is shown: the listener runs as soon as the push arrives, whereas Swrve
        // calls it only when the user opens the notification.
        if (listener == null || extras == null) {
            return;
        }
        JSONObject payload = new JSONObject();
        for (String key : extras.keySet()) {
            try {
                payload.put(key, String.valueOf(extras.get(key)));
            } catch (JSONException ignored) {
            }
        }
        listener.onPushNotification(payload);
    }
}
