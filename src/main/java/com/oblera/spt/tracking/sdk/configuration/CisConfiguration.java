/*
 * Persists the SDK's settings in one private SharedPreferences file: an environment id, a
 * JSON-serialized Config, a JWE token, a tracking flag stored as a string, and a last-sync
 * timestamp. Every accessor opens the same file by name, so a value written by one method is seen
 * by the others. Writes use apply(), which updates the in-memory copy at once and saves to disk in
 * the background. Only the environment-id and config accessors are synchronized on the class.
 */
package com.oblera.spt.tracking.sdk.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class CisConfiguration {
	public static final String CIS_PREFERENCE_FILE = "com.oblera.spt.tracking.sdk.CIS_PREFERENCE_FILE";

	public static final String ENVIRONMENT_ID      = "environmentId";
	public static final String CONFIG              = "config";
	public static final String JWE_TOKEN           = "jweToken";
	public static final String TRACKING            = "doTracking";
	public static final String CIS_SYNC_TIME       = "cisSyncTime";

	public static synchronized String readEnvironmentId(Context context) {
		return getSharedPreferenceString(context, ENVIRONMENT_ID);
	}

	/**
	 * Returns null when the key has never been written or has been cleared.
	 */
	private static String getSharedPreferenceString(Context context, String prefenceId) {
		SharedPreferences pref = context.getSharedPreferences(CIS_PREFERENCE_FILE, Context.MODE_PRIVATE);
		return pref.getString(prefenceId, null);
	}

	public static synchronized void writeEnvironmentId(String environmentId, Context context) {
		SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
		editor.putString(ENVIRONMENT_ID, environmentId);
		editor.apply();
	}

	/**
	 * Config is stored as a Gson JSON string. When no config is stored the string is null and Gson
	 * returns null, so callers must handle a null Config.
	 */
	public static synchronized Config readConfig(Context context) {
		SharedPreferences sharedPref =
				context.getSharedPreferences(CIS_PREFERENCE_FILE, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String configJson = sharedPref.getString(CONFIG, null);
		return gson.fromJson(configJson, Config.class);
	}

	public static synchronized void writeConfig(Context context, Config config) {
		SharedPreferences.Editor prefsEditor = getSharedPreferenceEditor(context);
		Gson gson = new Gson();
		String json = gson.toJson(config);
		prefsEditor.putString(CONFIG, json);
		prefsEditor.apply();
	}

	public static String readJweToken(Context context) {
		return getSharedPreferenceString(context, JWE_TOKEN);
	}

	public static void writeJweToken(String jweToken, Context context) {
		SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
		editor.putString(JWE_TOKEN, jweToken);
		editor.apply();
	}

	private static SharedPreferences.Editor getSharedPreferenceEditor(Context context) {
		SharedPreferences sharedPref =
				context.getSharedPreferences(CIS_PREFERENCE_FILE, Context.MODE_PRIVATE);
		return sharedPref.edit();
	}

	public static String readDoTracking(Context context) {
		return getSharedPreferenceString(context, TRACKING);
	}

	public static void writeDoTracking(String tracking, Context context) {
		SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
		editor.putString(TRACKING, tracking);
		editor.apply();
	}

	/**
	 * Passing null to SharedPreferences.Editor.putString removes the key, so later reads of the
	 * token and tracking flag return null. The environment id, config and timestamp are kept.
	 */
	public static void clearUserRelatedSettings(Context context) {
		writeJweToken(null, context);
		writeDoTracking(null, context);
	}

	/**
	 * Returns 0 when no timestamp has been stored.
	 */
	public static long readLastIdentifyTimestamp(Context context) {
		return getSharedPreferenceLong(context, CIS_SYNC_TIME);
	}

	public static void writeLastIdentifyTimestamp(Context context, long timestamp) {
		writeSharedPreferenceLong(context, CIS_SYNC_TIME, timestamp);
	}

	private static long getSharedPreferenceLong(Context context, String prefenceId){
		SharedPreferences pref = context.getSharedPreferences(CIS_PREFERENCE_FILE, Context.MODE_PRIVATE);
		return pref.getLong(prefenceId, 0);
	}

	/**
	 * The boxed Long is unboxed for putLong, so passing null would throw.
	 */
	private static void writeSharedPreferenceLong(Context context, String prefenceId, Long timestamp){
		SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
		editor.putLong(prefenceId, timestamp);
		editor.apply();
	}
}
