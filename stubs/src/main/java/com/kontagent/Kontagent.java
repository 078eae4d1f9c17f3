// Stand-in for the Kontagent (Upsight) analytics SDK (not served by the registries here): holds the
// session and writes each event to the device log.
package com.kontagent;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Kontagent {
    private static final String TAG = "Kontagent";
    private static String session;

    private Kontagent() {
    }

    public static void enableDebug() {
    }

    public static void startSession(String apiKey, Context context, String mode) {
        session = mode;
    }

    public static void stopSession() {
        session = null;
    }

    public static void sendDeviceInformation(Map<String, String> params) {
    }

    public static void customEvent(String name, Map<String, String> params) {
        if (session != null) {
            Log.d(TAG, name + " " + params);
        }
    }
}
