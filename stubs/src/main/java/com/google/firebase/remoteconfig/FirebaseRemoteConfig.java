// Stand-in for Firebase Remote Config (not served by the registries here): with no Firebase project
// behind it, every key holds no value, so each getter answers the library's static default.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> activated = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        String value = activated.get(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public long getLong(String key) {
        String value = activated.get(key);
        try {
            return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }
}
