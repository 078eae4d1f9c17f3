package com.oblera.spt.tracking.sdk.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.VisibleForTesting;

import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

import java.util.AbstractMap;

/**
 * Persistence stored in one private SharedPreferences file shared by all instances in the app.
 */
public final class SharedPreferencesPersistence extends Persistence {
    @VisibleForTesting
    protected SharedPreferences prefs;

    // Fallback used when comparing stored strings against new values.
    @VisibleForTesting
    protected static String APPLY_EDITOR_GET_STRING_DEFAULT = "defaultString12345";

    public SharedPreferencesPersistence(Context context) {
        this.prefs = context.getSharedPreferences(CIS_PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    protected String readString(final String key) {
        return prefs.getString(key, null);
    }

    /**
     * Clear all preferences.
     */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }

    /**
     * Subscribe to changes in the IdentityService settings. Provide OnSharedPreferenceChangeListener
     * because Persistence.Editor will wrap the required keys together, making it extremely hard to
     * receive notifications from it.
     *
     * @param listener listener triggered on data changes
     */
    public void registerEventTrackerJWEListener(SPTEventTrackerJWEListener listener) {
        // The listener gets one callback per changed key, and only for keys that actually changed,
        // since unchanged writes are skipped below.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterEventTrackerJWEListener(SPTEventTrackerJWEListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    protected long readLong(final String key) {
        return prefs.getLong(key, 0);
    }

    @Override
    protected void applyEditor(Editor editor) {
        applyEditor(editor, this.prefs, this.prefs.edit());
    }

    /**
     * Writes the editor's pending actions to the shared preferences, applying only if something changed.
     *
     * @param editor editor
     * @param prefs prefs
     * @param seditor shared prefs editor
     */
    protected static void applyEditor(Editor editor, SharedPreferences prefs, SharedPreferences.Editor seditor) {
        // Writes are committed only when at least one value differs, which avoids needless disk
        // writes and change callbacks.
        boolean needsApply = false;
        String defString = APPLY_EDITOR_GET_STRING_DEFAULT;

        for (AbstractMap.SimpleEntry<String, Object> item : editor.actions) {
            if (item.getValue() == null) {
                // Removing a key that is already absent is skipped and does not count as a change.
                if (prefs.contains(item.getKey())) {
                    seditor.remove(item.getKey());
                    needsApply = true;
                }
            } else if (item.getValue() instanceof String) {
                if (!prefs.getString(item.getKey(), defString).equals(item.getValue())) {
                    seditor.putString(item.getKey(), (String) item.getValue());
                    needsApply = true;
                }
            } else if (item.getValue() instanceof Long) {
                // The contains check matters for 0: an absent key reads as 0, so without it
                // storing 0 would never create the key.
                if (!prefs.contains(item.getKey()) || (prefs.getLong(item.getKey(), 0) != (Long) item.getValue())) {
                    seditor.putLong(item.getKey(), (Long) item.getValue());
                    needsApply = true;
                }
            }
        }
        if (needsApply) {
            // apply() writes asynchronously; reads from the same prefs object see the new values
            // right away.
            seditor.apply();
        }
    }
}
