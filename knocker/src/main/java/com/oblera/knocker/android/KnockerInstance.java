/*
 * Holds the live state behind the static Knocker facade: token preferences, notification storage,
 * tracking, the subscription client, the handlers and the base URL. The constructor takes these
 * from a KnockerConfig, uses KnockerStorageDB when no storage was configured, registers the
 * foreground tracker and requests a Firebase token. Incoming Knocker notifications are tracked and
 * stored, then routed to the handler registered for their service id, or else to the default
 * handler. Raw messages that are not Knocker notifications go to the fallback handler. Each
 * handler call receives the foreground flag from ForegroundCheck.
 */
package com.oblera.knocker.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.oblera.knocker.android.api.subscribe.KnockerClientSubscriber;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.storage.KnockerStorage;
import com.oblera.knocker.android.storage.KnockerStorageDB;

import java.util.Map;

import okhttp3.HttpUrl;

class KnockerInstance {
	private static final String TAG = KnockerInstance.class.getSimpleName();
	private KnockerPreferences knockerPreferences;
	private KnockerStorage knockerStorage;
	private KnockerTracking knockerTracking;

	private KnockerClientSubscriber knockerClientSubscriber;

	private KnockerNotificationHandler defaultKnockerNotificationHandler;
	private Map<String, KnockerNotificationHandler> knockerNotificationHandlerList;
	private FallbackNotificationHandler fallbackNotificationHandler = null;

	private KnockerTokenManagerCallback knockerTokenManagerCallback = null;

	private ForegroundCheck foregroundCheck;

	private HttpUrl knockerUrl;

	/**
	 * initDeviceToken runs last, and its success listener calls Knocker.onTokenRefresh, which
	 * throws unless Knocker's static instance is already set. It therefore relies on the token
	 * callback arriving after Knocker.init has stored this object.
	 */
	KnockerInstance(Application application, KnockerConfig config) {
		knockerUrl = config.getBaseUrl();

		knockerPreferences = new KnockerPreferences(application);
		foregroundCheck = ForegroundCheck.init(application);

		knockerTracking = new KnockerTracking(config.getEventTrackers());

		if (config.getKnockerStorage() == null) {
			knockerStorage = new KnockerStorageDB();
		} else {
			knockerStorage = config.getKnockerStorage();
		}

		knockerClientSubscriber = new KnockerClientSubscriber();
		defaultKnockerNotificationHandler = config.getDefaultKnockerNotificationHandler();
		// This is the config's own map, not a copy, so later withNotificationHandlerFor calls on
		// that config and Knocker.setNotificationHandlerFor both change the same routing table.
		knockerNotificationHandlerList = config.getKnockerNotificationHandlerList();
		fallbackNotificationHandler = config.getFallbackNotificationHandler();
		knockerTokenManagerCallback = config.getKnockerTokenManagerCallback();
		initDeviceToken();
	}

	private KnockerNotificationHandler getDefaultKnockerNotificationHandler() {
		return defaultKnockerNotificationHandler;
	}

	private void initDeviceToken() {
		// A token obtained here is always saved with the Huawei flag set to false.
		FirebaseMessaging.getInstance()
				.getToken()
				.addOnSuccessListener(token -> Knocker.onTokenRefresh(token, false));
	}

	void clearStorage(Context context) {
		knockerStorage.clear(context);
	}

	void clearTokenCache() {
		knockerPreferences.clearToken();
	}

	FallbackNotificationHandler getFallbackNotificationHandler() {
		return fallbackNotificationHandler;
	}

	Map<String, KnockerNotificationHandler> getKnockerNotificationHandlerList() {
		return knockerNotificationHandlerList;
	}

	KnockerTokenManagerCallback getKnockerTokenManagerCallback() {
		return knockerTokenManagerCallback;
	}

	HttpUrl getKnockerUrl() {
		return knockerUrl;
	}

	KnockerNotification getLastNotification(Context context) {
		return knockerStorage.getLastNotification(context);
	}

	KnockerNotification getNotification(Context context, String id) {
		return knockerStorage.getNotification(context, id);
	}

	String getToken() {
		return knockerPreferences.getToken();
	}

	void handleNotificationDismissed(Context context, KnockerNotification incomingNotification) {
		knockerTracking.onNotificationDismissed(context, incomingNotification);
	}

	/**
	 * Tracks a notification read by the user.
	 */
	void handleNotificationRead(Context context, KnockerNotification incomingNotification) {
		knockerTracking.onNotificationRead(context, getKnockerUrl(), incomingNotification);
	}

	/*
	Handles Knocker notification messages: they are tracked and stored
	before being passed to the matching handler.
	 */
	void handleNotificationReceived(Context context, KnockerNotification knockerNotification) {
		handleNotificationReceived(context, knockerNotification, true);
	}

	Boolean isHuaweiToken() {
		return knockerPreferences.isHuaweiToken();
	}

	void saveToken(String newToken, Boolean isHuaweiToken) {
		knockerPreferences.setToken(newToken, isHuaweiToken);
	}

	/**
	 * Set the specified Knocker notification handler as default.
	 *
	 * @param defaultKnockerNotificationHandler the handler.
	 */
	void setDefaultKnockerNotificationHandler(KnockerNotificationHandler defaultKnockerNotificationHandler) {
		this.defaultKnockerNotificationHandler = defaultKnockerNotificationHandler;
	}

	void setFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
		this.fallbackNotificationHandler = fallbackNotificationHandler;
	}

	/**
	 * Set the knocker token manager callback.
	 *
	 * @param callback the callback to be set.
	 */
	void setKnockerTokenManagerCallback(KnockerTokenManagerCallback callback) {
		this.knockerTokenManagerCallback = callback;
	}

	/**
	 * Set the Knocker instance base URL.
	 *
	 * @param knockerUrl base URL.
	 */
	void setKnockerUrl(HttpUrl knockerUrl) {
		this.knockerUrl = knockerUrl;
	}

	void storeNotification(Context context, KnockerNotification notification) {
		knockerStorage.storeNotification(context, notification);
	}

	void subscribeUser(String serviceId, String userId, @Nullable String tag, String token,
					   @Nullable KnockerRequestCallback knockerSubscriberCallback) {
		// The URL is read at call time, so switchKnockerEnvironment affects only requests made
		// after it.
		knockerClientSubscriber.subscribe(getKnockerUrl(), serviceId, userId, tag, token, knockerSubscriberCallback);
	}

	void unsubscribeUser(String serviceId, String userId, String token, @Nullable KnockerRequestCallback knockerSubscriberCallback) {
		knockerClientSubscriber.unsubscribe(getKnockerUrl(), serviceId, userId, token, knockerSubscriberCallback);
	}

	void handleNotificationReceived(Context context, KnockerNotification knockerNotification, boolean displayNotification) {
		// With displayNotification false, as for a snoozed notification shown again by the
		// broadcast receiver, tracking and storage are skipped so the same notification is not
		// counted or saved twice.
		if (displayNotification) {
			knockerTracking.onNotificationReceived(context, getKnockerUrl(), knockerNotification);
			storeNotification(context, knockerNotification);
		}
		String serviceId = knockerNotification.getServiceId();
		// A handler registered for the service id takes precedence over the default one; with
		// neither, the notification may still be tracked and stored but no handler sees it.
		if (getKnockerNotificationHandlerList().containsKey(serviceId)) {
			getKnockerNotificationHandlerList()
					.get(serviceId)
					.handleNotificationReceived(context, knockerNotification, foregroundCheck.isForeground());
		} else if (getDefaultKnockerNotificationHandler() != null) {
			getDefaultKnockerNotificationHandler()
					.handleNotificationReceived(context, knockerNotification, foregroundCheck.isForeground());
		} else {
			Log.d(TAG, "No handler set up");
		}
	}

	/**
	 * Handler for providing an unknown reception type of notifications.
	 */
	<KnockerRemoteMessage> void handleNotificationReceived(final Context context, final KnockerRemoteMessage message) {
		// The type parameter is unbounded, so a raw Firebase or Huawei message is passed through
		// unchanged, with no shared supertype needed.
		if (getFallbackNotificationHandler() != null) {
			getFallbackNotificationHandler().handleNotification(context, message, foregroundCheck.isForeground());
		} else {
			Log.d(TAG, "No default handler for unknown notifications");
		}
	}

	/**
	 * Keeps the token and its Huawei flag in the private SharedPreferences file "knocker". A
	 * missing token reads as the empty string, which Knocker.saveToken treats as no token ever
	 * sent.
	 */
	private static class KnockerPreferences {
		private static final String PREFERENCES_FILE = "knocker";
		private static final String TOKEN = "token";
		private static final String IS_FROM_HUAWEI = "huawei";
		private final SharedPreferences preferences;

		KnockerPreferences(Context context) {
			this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
		}

		/**
		 * Only the token is removed; the Huawei flag keeps its last value.
		 */
		void clearToken() {
			preferences.edit().remove(TOKEN).apply();
		}

		String getToken() {
			return preferences.getString(TOKEN, "");
		}

		Boolean isHuaweiToken() { return preferences.getBoolean(IS_FROM_HUAWEI, false); }

		void setToken(String token, Boolean isHuawei) {
			// apply updates the in-memory values at once and writes to disk in the background, so
			// getToken returns the new token immediately.
			preferences.edit().putString(TOKEN, token).apply();
			preferences.edit().putBoolean(IS_FROM_HUAWEI, isHuawei).apply();
		}
	}
}
