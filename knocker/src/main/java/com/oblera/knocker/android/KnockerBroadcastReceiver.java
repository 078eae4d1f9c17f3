/*
 * Handles three notification actions sent by broadcast. Dismiss reports a stored notification as
 * dismissed. Snooze cancels the shown system notification and schedules it again through
 * KnockerUtils. Displaysnoozed hands a stored notification back to its handler. Each action looks
 * the notification up by string id through Knocker, so Knocker must be initialized first.
 */
package com.oblera.knocker.android;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.oblera.knocker.android.defaults.SnoozeParams;
import com.oblera.knocker.android.model.KnockerNotification;

public class KnockerBroadcastReceiver extends BroadcastReceiver {

	private static final String TAG = KnockerBroadcastReceiver.class.getSimpleName();

	private void dismissNotification(Context context, Intent intent) {
		String id = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_DISMISSED_ID);
		if (!TextUtils.isEmpty(id)) {
			KnockerNotification notification = Knocker.getNotification(context, id);
			if (notification != null) {
				Knocker.onMessageDismissed(context, notification);
			} else {
				logNotificationNotFound(id);
			}
		}
	}

	private void displaySnoozedNotification(Context context, Intent intent) {
		String id = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID);
		if (!TextUtils.isEmpty(id)) {
			KnockerNotification notification = Knocker.getNotification(context, id);
			if (notification != null) {
				// Passing false skips received tracking and the storage write, since this
				// notification was already stored when it first arrived; only the handler dispatch
				// runs.
				Knocker.onMessageReceived(context, notification, false);
			} else {
				logNotificationNotFound(id);
			}
		}
	}

	private void logNotificationNotFound(String id) {
		Log.w(TAG, String.format("Can't find the notification with id %s, " +
				"make sure it is a valid notification id, and it has been delivered by Knocker", id));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Null intents and any other action are ignored.
		if (intent != null) {
			String action = intent.getAction();
			if ("com.oblera.knocker.dismiss".equals(action)) {
				dismissNotification(context, intent);
			} else if ("com.oblera.knocker.snooze".equals(action)) {
				snoozeNotification(context, intent);
			} else if ("com.oblera.knocker.displaysnoozed".equals(action)) {
				displaySnoozedNotification(context, intent);
			}
		}
	}

	private void snoozeNotification(Context context, Intent intent) {
		if (intent.hasExtra(Knocker.EXTRA_NOTIFICATION_ID)) {
			// This int extra is the system notification id given to cancel, separate from the
			// string Knocker id read below.
			int notificationId = intent.getIntExtra(Knocker.EXTRA_NOTIFICATION_ID, 1);
			NotificationManager notificationManager =
					(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				// first, dismiss the snoozed notification
				notificationManager.cancel(notificationId);
			}
		}
		String id = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID);
		// Without a time extra the snooze uses SnoozeParams.DEFAULT_SNOOZE_TIME; an empty or
		// missing id skips scheduling, although the cancel above has already run.
		long time = intent.getLongExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_TIME, SnoozeParams.DEFAULT_SNOOZE_TIME);
		if (!TextUtils.isEmpty(id)) {
			KnockerUtils.snoozeNotification(context, id, time);
		}
	}
}
