/*
 * Key-value store for identity-service settings (sync timestamp, JWE token, doTracking,
 * environment id, user id and a JSON config), with reads delegated to the subclass readString and
 * readLong. Writes are batched: edit() returns an Editor that records key/value entries in call
 * order, and apply() hands the whole batch to the subclass applyEditor. Nothing is written until
 * apply() is called.
 */
package com.oblera.spt.tracking.sdk.configuration;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public abstract class Persistence {
    public static final String CIS_PREFERENCE_FILE = "com.oblera.spt.tracking.sdk.CIS_PREFERENCE_FILE";
    public static final String CIS_SYNC_TIME = "cisSyncTime";
    public static final String JWE_TOKEN = "jweToken";
    public static final String TRACKING = "doTracking";
    public static final String ENVIRONMENT_ID = "environmentId";
    public static final String CONFIG = "config";
    public static final String USER_ID = "userId";


    /**
     * Return timestamp when settings were last received through IdentityService.
     *
     * @return time in System.currentTimeMillis() format, 0 if not set
     */
    public long readLastIdentifyTimestamp() {
        return readLong(CIS_SYNC_TIME);
    }

    /**
     * Return jwe token received through IdentityService.
     *
     * @return jwe token
     */
    @Nullable
    public String readJweToken() {
        return readString(JWE_TOKEN);
    }

    /**
     * Return doTracking setting received through IdentityService.
     *
     * @return do-tracking setting
     */
    @Nullable
    public String readDoTracking() {
        return readString(TRACKING);
    }

    /**
     * Return api environmentId setting received through IdentityService.
     *
     * @return environmentId
     */
    @Nullable
    public String readEnvironmentId() {
        return readString(ENVIRONMENT_ID);
    }

    /**
     * Shared User Id.
     */
    @Nullable
    public String readUserId() {
        return readString(USER_ID);
    }

    /**
     * Gson returns null for a null string, so a missing config key yields null instead of an
     * exception.
     */
    @Nullable
    public Config readConfig() {
        Gson gson = new Gson();
        String configJson = readString(CONFIG);
        Config config = gson.fromJson(configJson, Config.class);
        return config;
    }

    public Editor edit() {
        return new Editor();
    }

    protected abstract String readString(final String key);

    protected abstract long readLong(final String key);

    protected abstract void applyEditor(Editor editor);


    /**
     * Inner class bound to the Persistence that created it, which is how apply() reaches that
     * instance's applyEditor.
     */
    public class Editor {
        /**
         * Entries are appended and never merged, so writing the same key twice keeps both, in
         * order; null values are recorded like any other value.
         */
        public List<AbstractMap.SimpleEntry<String, Object>> actions = new ArrayList<>();

        public Editor storeLong(String key, long val) {
            addPair(new AbstractMap.SimpleEntry<String, Object>(key, val));
            return this;
        }

        public Editor storeString(String key, String val) {
            addPair(new AbstractMap.SimpleEntry<String, Object>(key, val));
            return this;
        }

        private void addPair(AbstractMap.SimpleEntry<String, Object> keyVal) {
            // Only the key is checked; a null value is allowed, and the clear methods use it to
            // mark a setting.
            Preconditions.checkNotNull(keyVal.getKey(), "Key cannot be null!");
            actions.add(keyVal);
        }

        public Editor writeLastIdentifyTimestamp(long val) {
            storeLong(CIS_SYNC_TIME, val);
            return this;
        }

        public Editor writeJweToken(String val) {
            storeString(JWE_TOKEN, val);
            return this;
        }

        public Editor writeDoTracking(String val) {
            storeString(TRACKING, val);
            return this;
        }

        public Editor writeEnvironmentId(String val) {
            storeString(ENVIRONMENT_ID, val);
            return this;
        }

        public Editor writeUserId(String val) {
            storeString(USER_ID, val);
            return this;
        }

        public Editor writeConfig(Config config) {
            Gson gson = new Gson();
            String configJson = gson.toJson(config);
            storeString(CONFIG, configJson);
            return this;
        }

        /**
         * Leaves the environment id and config untouched; invalidate() adds a timestamp of 0, the
         * same value readLastIdentifyTimestamp documents for an unset time.
         */
        public Editor clearUserRelatedSettings() {
            writeJweToken(null);
            writeDoTracking(null);
            writeUserId(null);
            invalidate();
            return this;
        }

        public Editor invalidate() {
            writeLastIdentifyTimestamp(0);
            return this;
        }

        /**
         * Copies the four fields as they are, so a null field in data becomes a null entry for
         * that key; a null data object throws.
         */
        public Editor writeIdentifyData(IdentifyData data) {
            writeJweToken(data.jwe);
            writeEnvironmentId(data.environmentId);
            writeDoTracking(data.doTracking);
            writeUserId(data.userId);
            return this;
        }

        /**
         * Nothing is persisted before this call, so an editor that is dropped without apply() has
         * no effect.
         */
        public void apply() {
            applyEditor(this);
        }
    }
}
