/*
 * Wraps two Android SharedPreferences stores. The app's default store is opened in the constructor
 * and holds app-wide settings: default ad and shop regions with their labels, list mode, locale,
 * last version code, the search tutorial flag and arbitrary long or boolean keys. The per-user
 * store exists only between loadUserPrefs and unloadUserPrefs and holds saved ad ids and a shop
 * id. Regions and labels are written as JSON through the shared JsonMapper and parsed back the
 * same way. User-scoped methods do nothing or return null while no user store is loaded.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.utils.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PreferencesManager {

    private static final String TAG = "preferencesManager";
    /**
     * Null means no user is loaded; every saved-ads and shop-id method checks this before touching
     * it.
     */
    private SharedPreferences userPrefs;
    private final SharedPreferences sharedPreferences;

    public PreferencesManager(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each user id gets its own private preferences file, named from a fixed prefix plus the id,
     * so id "42" opens "prefs_acc_id_42". Passing null has the same effect as unloadUserPrefs.
     */
    public void loadUserPrefs(Context context, String userId) {
        if (userId == null) {
            userPrefs = null;
        } else {
            String userIdKey = "prefs_acc_id_" + userId;
            userPrefs = context.getSharedPreferences(userIdKey, Context.MODE_PRIVATE);
        }
    }

    public void unloadUserPrefs() {
        userPrefs = null;
    }

    public void saveLastWebInfoView(String url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lastInfoUrlDisplayed", url);
        editor.apply();
    }

    /**
     * If serialization fails, the error is logged and the still-empty editor is applied anyway, so
     * whatever region was stored before is kept.
     */
    public void saveDefaultRegion(Identifier identifier) {
        JsonMapper objectMapper = JsonMapper.getInstance();

        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        try {
            String json = objectMapper.writeValueAsString(identifier);
            preferencesEditor.putString("region", json);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "Error converting ad to json", e);
        }
        preferencesEditor.apply();
    }

    public void saveDefaultShopRegion(Identifier identifier) {
        JsonMapper objectMapper = JsonMapper.getInstance();

        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        try {
            String json = objectMapper.writeValueAsString(identifier);
            preferencesEditor.putString("region_shop", json);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "Error converting ad to json", e);
        }
        preferencesEditor.apply();
    }

    public void removeDefaultRegion() {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.remove("region");
        sharedPrefsEditor.apply();
    }

    /**
     * The label is JSON-encoded like the identifiers, so it is stored with surrounding quotes. It
     * must be read back through the mapper, as loadDefaultRegionLabel does, not with a plain
     * getString.
     */
    public void saveDefaultRegionLabel(String label) {
        JsonMapper objectMapper = JsonMapper.getInstance();

        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        try {
            String json = objectMapper.writeValueAsString(label);
            preferencesEditor.putString("region_label", json);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "Error converting ad to json", e);
        }
        preferencesEditor.apply();
    }

    public void saveDefaultShopRegionLabel(String label) {
        JsonMapper objectMapper = JsonMapper.getInstance();

        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        try {
            String json = objectMapper.writeValueAsString(label);
            preferencesEditor.putString("region_label_shop", json);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "Error converting ad to json", e);
        }
        preferencesEditor.apply();
    }

    public void removeDefaultRegionLabel() {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.remove("region_label");
        sharedPrefsEditor.apply();
    }

    /**
     * Returns an empty string rather than null when nothing has been saved yet.
     */
    public String loadLastWebInfoView() {
        return sharedPreferences.getString("lastInfoUrlDisplayed", "");
    }

    /**
     * Returns null both when no region was ever saved and when the stored JSON cannot be parsed
     * into an Identifier; callers cannot tell these cases apart.
     */
    public Identifier loadDefaultRegion() {
        String savedRegionsString = sharedPreferences.getString("region", null);
        Identifier savedRegion = null;
        if (savedRegionsString != null) {
            try {
                savedRegion = JsonMapper.getInstance().readValue(savedRegionsString, Identifier.class);
            } catch (IOException e) {
                Log.e(TAG, "Unable to load default region", e);
            }
        }
        return savedRegion;
    }

    /**
     * Null when absent or unparsable; a stored value is decoded from its JSON string form.
     */
    public String loadDefaultRegionLabel() {
        String savedLabelString = sharedPreferences.getString("region_label", null);
        String savedLabel = null;
        if (savedLabelString != null) {
            try {
                savedLabel = JsonMapper.getInstance().readValue(savedLabelString, String.class);
            } catch (IOException e) {
                Log.e(TAG, "Unable to load default region", e);
            }
        }
        return savedLabel;
    }

    /**
     * Same null rules as loadDefaultRegion, but reads the separate shop region key.
     */
    public Identifier loadDefaultShopRegion() {
        String savedRegionsString = sharedPreferences.getString("region_shop", null);
        Identifier savedRegion = null;
        if (savedRegionsString != null) {
            try {
                savedRegion = JsonMapper.getInstance().readValue(savedRegionsString, Identifier.class);
            } catch (IOException e) {
                Log.e(TAG, "Unable to load default region", e);
            }
        }
        return savedRegion;
    }

    public String loadDefaultShopRegionLabel() {
        String savedLabelString = sharedPreferences.getString("region_label_shop", null);
        String savedLabel = null;
        if (savedLabelString != null) {
            try {
                savedLabel = JsonMapper.getInstance().readValue(savedLabelString, String.class);
            } catch (IOException e) {
                Log.e(TAG, "Unable to load default region", e);
            }
        }
        return savedLabel;
    }

    /**
     * Stores the list as a count plus one key per index, so ["a","b"] becomes count 2, index 0
     * "a", index 1 "b". Saving a shorter list later leaves higher-index keys in place, but
     * loadSavedAds reads only up to the count. Nothing is written when no user is loaded.
     */
    public void saveSavedAds(List<String> ids) {
        if (userPrefs != null) {
            SharedPreferences.Editor preferenceEditor = userPrefs.edit();
            preferenceEditor.putInt("savedAdsCount", ids.size());

            for (int i = 0; i < ids.size(); i++) {
                preferenceEditor.putString("savedAdsIdPrefix" + String.valueOf(i), ids.get(i));
            }
            preferenceEditor.apply();
        }
    }

    /**
     * Returns null when no user is loaded, which differs from the empty list returned for a loaded
     * user with nothing saved. Index keys that are missing are skipped rather than added as null.
     */
    public List<String> loadSavedAds() {
        if (userPrefs == null) {
            return null;
        }

        int savedAdCount = userPrefs.getInt("savedAdsCount", 0);
        List<String> ids = new ArrayList<>();

        for (int i = 0; i < savedAdCount; i++) {
            String adId = userPrefs.getString("savedAdsIdPrefix" + String.valueOf(i), null);
            if (adId != null) {
                ids.add(adId);
            }
        }

        return ids;
    }

    /**
     * Falls back to the list view mode from the app config when none has been chosen.
     */
    public String loadDefaultAdListMode() {
        String defaultListMode = sharedPreferences.getString("ad_list_mode", ConfigContainer.getConfig().getDefaultListViewMode());
        return defaultListMode;
    }

    public void saveDefaultAdListMode(String viewMode) {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.putString("ad_list_mode", viewMode);
        sharedPrefsEditor.apply();
    }

    public Locale getPrefLanguage() {
        return getPrefLanguage(Locale.getDefault());
    }

    /**
     * The locale is stored as language, underscore, country, for example "en_GB". The fallback is
     * built from the given locale in the same form, and both paths are turned back into a Locale
     * by LanguageManager.parseLocale.
     */
    public Locale getPrefLanguage(Locale defaultLocale) {
        return LanguageManager.parseLocale(sharedPreferences.getString("locale", defaultLocale.getLanguage() + "_" + defaultLocale.getCountry()));
    }

    public void setPrefLanguage(Locale locale) {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.putString("locale", locale.getLanguage() + "_" + locale.getCountry());
        sharedPrefsEditor.apply();
    }

    private static final String APP_VERSION_NUMBER = "App_version_number";

    public void setLastVersionNumber(int versionCode){
        // Uses commit, which writes synchronously, whereas the other setters use the asynchronous
        // apply.
        sharedPreferences.edit().putInt(APP_VERSION_NUMBER, versionCode).commit();
    }

    public int getLastVersionNumber(){
        // Returns 0 when no version has been recorded yet.
        return sharedPreferences.getInt(APP_VERSION_NUMBER, 0);
    }

    /**
     * Returns 0 for an absent key; use contains to tell a stored 0 from a missing key.
     */
    public long loadLongValue(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    public void saveLongValue(String key, long value) {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.putLong(key, value);
        sharedPrefsEditor.apply();
    }

    /**
     * Returns false for an absent key, so contains is needed to tell an explicit false from a
     * missing key.
     */
    public boolean loadBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean contains(String keyName) {
        return sharedPreferences.contains(keyName);
    }

    public void saveBooleanValue(String key, boolean value) {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.putBoolean(key, value);
        sharedPrefsEditor.apply();
    }

    public boolean hasSearchTutorialBeenShown() {
        return sharedPreferences.getBoolean("shownSearchTutorial", false);
    }

    public void saveHasSearchTutorialBeenShown(boolean shown) {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.putBoolean("shownSearchTutorial", shown);
        sharedPrefsEditor.apply();
    }

    public void removeDefaultShopRegion() {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.remove("region_shop");
        sharedPrefsEditor.apply();
    }

    public void removeDefaultShopRegionLabel() {
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.remove("region_label_shop");
        sharedPrefsEditor.apply();
    }

    /**
     * Returns null when no user is loaded, and -1 when a user is loaded but no shop id has been
     * saved.
     */
    public Integer loadShopId() {
        if (userPrefs == null)
            return null;
        return userPrefs.getInt("ID", -1);
    }

    public void saveShopId(int id) {
        if (userPrefs != null) {
            userPrefs.edit().putInt("ID", id).apply();
        }
    }
}
