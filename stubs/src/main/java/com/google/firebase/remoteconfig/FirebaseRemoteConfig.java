// Stand-in for Firebase Remote Config (not served by the registries here). There is no Remote Config
// backend: a fetch brings nothing new, so the values in force are the in-app defaults that
// setDefaultsAsync reads from the app's XML (<defaultsMap><entry><key/><value/></entry>…), and a key
// without one answers the library's static default.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;
    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The instance of the default FirebaseApp (which must be initialised, as with the real SDK). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the defaults map of an XML resource; a resource that can't be read leaves the defaults as they were. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(read);
        return Tasks.forResult(null);
    }

    /** Fetches and activates: with no backend nothing is fetched, so nothing new is activated (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    private String value(String key) {
        return defaults.get(key);
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // Only "true" in any case, or exactly "1", reads as true here; the library also takes t,
        // yes, y and on, in any case.
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }
}
