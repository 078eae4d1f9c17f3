package com.oblera.knocker.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.push.RemoteMessage;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.exceptions.NonValidNotificationException;
import com.oblera.knocker.android.model.KnockerNotification;

import okhttp3.HttpUrl;

/*
Facade for the whole Library, this is the class a client application
should interact with
 */

public final class Knocker {

	/**
	 * The received message's ID
	 */
	public static final String EXTRA_NOTIFICATION_ID = "knocker_notification_id";

	/**
	 * The notification was snoozed
	 */
	public static final String EXTRA_NOTIFICATION_SNOOZED_ID = "knocker_notification_snoozed_id";

	/**
	 * The snoozed notification time in ms
	 */
	public static final String EXTRA_NOTIFICATION_SNOOZED_TIME = "knocker_notification_snoozed_time";

	/**
	 * The read notification id
	 */
	public static final String EXTRA_NOTIFICATION_READ_ID = "knocker_notification_read_id";

	/**
	 * The dismissed notification id
	 */
	public static final String EXTRA_NOTIFICATION_DISMISSED_ID = "knocker_notification_dismissed_id";
	private static final String TAG = Knocker.class.getSimpleName();
	/**
	 * Request code handed to the Play Services error dialog.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	private static KnockerInstance instance;

	private Knocker() {
		// empty constructor
	}

	/**
	 * Throws if no init overload has run yet; methods that skip this call reach instance directly
	 * and fail with a NullPointerException instead.
	 */
	private static void checkInitialized() {
		if (instance == null) {
			throw new IllegalStateException("Knocker must be initialized, "
					+ "call Knocker.init(context) in the Application class, "
					+ "or in the first Activity");
		}
	}

	/**
	 * Check the device to make sure it has the Google Play Services APK.
	 * If it doesn't, display a dialog that allows users to download the APK from the Google Play Store or enable it in the device's system settings.
	 *
	 * @param context the current context
	 * @return true if Google Play Services are available
	 */
	public static boolean checkPlayServices(Context context) {
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (apiAvailability.isUserResolvableError(resultCode)) {
				// The resolution dialog needs an Activity; with any other context the method only
				// returns false.
				if (Activity.class.isInstance(context)) {
					apiAvailability.getErrorDialog((Activity) context, resultCode,
							PLAY_SERVICES_RESOLUTION_REQUEST)
							.show();
				}
			} else {
				Log.i(TAG, "This device is not supported.");
			}
			// False for both resolvable and unsupported errors, even when a dialog was shown.
			return false;
		}
		return true;
	}

	/**
	 * Clear the notification storage
	 *
	 * @param context the current context
	 */
	public static void clearStorage(Context context) {
		instance.clearStorage(context);
	}

	/**
	 * Clears the cached token
	 */
	static void clearTokenCache() {
		instance.clearTokenCache();
	}

	/**
	 * Returns the last received notification
	 *
	 * @param context current context
	 * @return last received notification
	 */
	public static KnockerNotification getLastNotification(Context context) {
		return instance.getLastNotification(context);
	}

	/**
	 * Returns a notification from the current context
	 *
	 * @param context current context
	 * @param id      notification id
	 * @return the notification from the storage
	 */
	public static KnockerNotification getNotification(Context context, String id) {
		checkInitialized();
		return instance.getNotification(context, id);
	}

	/**
	 * Returns the current token for this device
	 *
	 * @return the current token
	 */
	public static String getToken() {
		checkInitialized();
		return instance.getToken();
	}

	/**
	 * Initializes Knocker
	 *
	 * @param application the current application
	 */
	public static void init(Application application) {
		// Uses the default config, so the default base URL, storage and no handlers.
		init(application, new KnockerConfig());
	}

	/**
	 * Returns true if huawei token is received
	 *
	 * @return true when is huawei token
	 */
	public static Boolean isHuaweiToken() {
		checkInitialized();
		return instance.isHuaweiToken();
	}

	/**
	 * Application level handling of a dismissed message
	 *
	 * @param context the context
	 * @param notification the notification object
	 */
	public static void onMessageDismissed(Context context, KnockerNotification notification) {
		checkInitialized();
		instance.handleNotificationDismissed(context, notification);
	}

	/**
	 * Application level handling of a read message
	 *
	 * @param context the context
	 * @param notification the notification object
	 */
	public static void onMessageRead(Context context, KnockerNotification notification) {
		checkInitialized();
		instance.handleNotificationRead(context, notification);
	}

	/**
	 * Application level handling of received messages
	 * @param context the current context
	 * @param firebaseMessage the current remote message
	 */
	public static String onMessageReceived(Context context, com.google.firebase.messaging.RemoteMessage firebaseMessage) {
		checkInitialized();
		NotificationMessageExtractor extractor = new NotificationMessageExtractor();
		try {
			// Knocker messages are tracked, stored and dispatched; any other message goes to the
			// fallback handler and an empty id is returned.
			KnockerNotification knockerNotification = extractor.extract(firebaseMessage);
			onMessageReceived(context, knockerNotification, true);
			return knockerNotification.getNotificationId();
		} catch (NonValidNotificationException e) {
			Log.d(TAG, "Notification not valid from Knocker");
			instance.handleNotificationReceived(context, firebaseMessage);
		}
		return "";
	}

	/**
	 * Passing false skips tracking and storing, which is how a snoozed notification is shown again
	 * without being counted twice.
	 */
	static void onMessageReceived(Context context, KnockerNotification knockerNotification, boolean displayNotification) {
		instance.handleNotificationReceived(context, knockerNotification, displayNotification);
	}

	/**
	 * Application level handling of a received messages
	 * @param context the current context
	 * @param remoteMessage the current Huawei message
	 */
	public static String onMessageReceivedHuawei(Context context, RemoteMessage remoteMessage) {
		// Same flow as the Firebase variant, for Huawei Push Kit messages.
		checkInitialized();
		NotificationMessageExtractor extractor = new NotificationMessageExtractor();
		try {
			KnockerNotification knockerNotification = extractor.extractHuawei(remoteMessage);
			onMessageReceived(context, knockerNotification, true);
			return knockerNotification.getNotificationId();
		} catch (NonValidNotificationException e) {
			Log.d(TAG, "Notification not valid from Knocker");
			instance.handleNotificationReceived(context, remoteMessage);
		}
		return "";
	}

	/**
	 * Application level handling of token refresh
	 * @param token the current newly refreshed token
	 * @param isHuaweiToken true if token is from Huawei
	 */
	public static void onTokenRefresh(String token, Boolean isHuaweiToken) {
		checkInitialized();
		saveToken(token, isHuaweiToken);
	}

	/**
	 * Save token to preferences
	 * @param newToken the new token
	 * @param isHuaweiToken is from Huawei Push Kit
	 */
	static void saveToken(String newToken, Boolean isHuaweiToken) {
		// The stored token is empty until the first save, which selects onTokenGenerated over
		// onTokenRefreshed.
		String oldTokenStored = instance.getToken();
		boolean hasNeverSentToken = TextUtils.isEmpty(oldTokenStored);
		// An empty new token or one equal to the stored token changes nothing and notifies no
		// callback.
		if (!TextUtils.isEmpty(newToken) && !newToken.equals(oldTokenStored)) {
			instance.saveToken(newToken, isHuaweiToken);
			if (hasNeverSentToken) {
				Log.d(TAG, "Token generated (and available)");
				if (instance.getKnockerTokenManagerCallback() != null) {
					instance.getKnockerTokenManagerCallback().onTokenGenerated(newToken);
				}
			} else {
				Log.d(TAG, "Token refreshed");
				if (instance.getKnockerTokenManagerCallback() != null) {
					instance.getKnockerTokenManagerCallback().onTokenRefreshed(oldTokenStored, newToken);
				}
			}
		}
	}

	/**
	 * Sets the default handler for every notification that's not being handled
	 *
	 * @param fallbackNotificationHandler unknown notification handler
	 */
	public static void setFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
		checkInitialized();
		instance.setFallbackNotificationHandler(fallbackNotificationHandler);
	}

	/**
	 * Sets the default handler for all notifications
	 *
	 * @param knockerNotificationHandler default message handler
	 */
	public static void setNotificationHandler(KnockerNotificationHandler knockerNotificationHandler) {
		checkInitialized();
		instance.setDefaultKnockerNotificationHandler(knockerNotificationHandler);
	}

	/**
	 * Sets a message handler for a certain serviceId, this is useful for
	 * handling a bunch of notifications differently
	 *
	 * @param serviceId                 the service id to be handled
	 * @param knockerNotificationHandler the notification handler
	 */
	public static void setNotificationHandlerFor(String serviceId, KnockerNotificationHandler knockerNotificationHandler) {
		checkInitialized();
		// Writes into the map shared with the config; a later call with the same serviceId
		// replaces the earlier handler.
		instance.getKnockerNotificationHandlerList().put(serviceId, knockerNotificationHandler);
	}

	/**
	 * Set the optional token manager callback
	 *
	 * @param knockerTokenManagerCallback the callback to be used
	 */
	public static void setTokenManagerCallback(KnockerTokenManagerCallback knockerTokenManagerCallback) {
		checkInitialized();
		instance.setKnockerTokenManagerCallback(knockerTokenManagerCallback);
	}

	/**
	 * Subscribes a user to the specified service Id
	 *
	 * @param serviceId the serviceId
	 * @param userId    the userId
	 * @param token     the token
	 */
	public static void subscribeUser(String serviceId, String userId, String token) {
		subscribeUser(serviceId, userId, null, token, null);
	}

	/**
	 * Subscribes a user to the specified service Id
	 *
	 * @param serviceId    the serviceId
	 * @param userId       the userId
	 * @param token        the token
	 * @param subscriberCb the knocker subscriber callback
	 */
	public static void subscribeUser(String serviceId, String userId, String token, KnockerRequestCallback subscriberCb) {
		subscribeUser(serviceId, userId, null, token, subscriberCb);
	}

	/**
	 * Subscribes a user to the specified service Id
	 *
	 * @param serviceId the serviceId
	 * @param userId    the userId
	 * @param tag       the user tag
	 * @param token     the token
	 */
	public static void subscribeUser(String serviceId, String userId, String tag, String token) {
		subscribeUser(serviceId, userId, tag, token, null);
	}

	/**
	 * Subscribes a user to the specified service Id
	 *
	 * @param serviceId    the serviceId
	 * @param userId       the userId
	 * @param tag          the user tag
	 * @param token        the token
	 * @param subscriberCb the knocker subscriber callback
	 */
	public static void subscribeUser(String serviceId, String userId, String tag, String token, KnockerRequestCallback subscriberCb) {
		instance.subscribeUser(serviceId, userId, tag, token, subscriberCb);
	}

	/**
	 * Switch to another Knocker Environment by specifying a new URL
	 *
	 * @param knockerUrl the target knocker url
	 */
	public static void switchKnockerEnvironment(String knockerUrl) throws IllegalArgumentException {
		// A URL that cannot be parsed throws and keeps the current URL; the change applies to
		// later subscribe, unsubscribe and tracking calls.
		HttpUrl knockerParsedUrl = HttpUrl.parse(knockerUrl);

		if (knockerParsedUrl == null) {
			throw new IllegalArgumentException(String.format("Knocker URL is not valid: %s", knockerUrl));
		}
		instance.setKnockerUrl(knockerParsedUrl);
	}

	/**
	 * Unsubscribes a user from the specified service Id
	 *
	 * @param serviceId the serviceId
	 * @param userId    the userId
	 * @param token     the token
	 */
	public static void unsubscribeUser(String serviceId, String userId, String token) {
		unsubscribeUser(serviceId, userId, token, null);
	}

	/**
	 * Unsubscribes a user from the specified service Id
	 *
	 * @param serviceId    the serviceId
	 * @param userId       the userId
	 * @param token        the token
	 * @param subscriberCb the knocker subscriber callback
	 */
	public static void unsubscribeUser(String serviceId, String userId, String token, KnockerRequestCallback subscriberCb) {
		instance.unsubscribeUser(serviceId, userId, token, subscriberCb);
	}

	public static void init(Context context) {
		Log.w(TAG, "Initializing with context, although is recommended to use the application class instead");
		Class<Application> applicationClass = Application.class;
		Context appContext = context.getApplicationContext();
		// Requires the application context to be an Application, since lifecycle callbacks are
		// registered on it.
		if (!applicationClass.isInstance(appContext)) {
			throw new IllegalArgumentException("Can't get the application from the context");
		}
		init((Application) appContext);
	}

	public static void init(Application application, KnockerConfig config) {
		// Each call replaces the instance and starts a new token fetch, while lifecycle callbacks
		// stay registered only once.
		instance = new KnockerInstance(application, config);
	}
}
