/*
 * Backs the storage interface with one SharedPreferences; reads give null or 0 when the key is
 * missing.
 */
package com.oblera.scm.nextgenapp.payments.data;

import android.content.SharedPreferences;

/** {@link KeyValueStorage} on shared preferences; each change is applied at once. */
public class AndroidKeyValueStorage implements KeyValueStorage {

    private final SharedPreferences preferences;

    public AndroidKeyValueStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public int getInt(String key) {
        // A missing key and a stored 0 look the same to callers.
        return preferences.getInt(key, 0);
    }

    @Override
    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
