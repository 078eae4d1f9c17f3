package com.oblera.knocker.android;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * If you need to override the default implementation of KnockerInstanceIdService you can override the onTokenRefresh() method
 * and call Knocker.onTokenRefresh() from there. This will ensure that the KnockerInstanceIdService code will be executed.
 * Don't forget to include the KnockerInstanceIdService to your AndroidManifest.xml
 */
public class KnockerInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = KnockerInstanceIdService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {

        // The token itself is not logged.
        Log.d(TAG, "Refreshed token");

        // Get updated InstanceID token.
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Pass on the new token to Knocker
        Knocker.onTokenRefresh(refreshedToken);
    }

}
