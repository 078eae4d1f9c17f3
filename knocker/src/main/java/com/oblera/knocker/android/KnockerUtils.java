package com.oblera.knocker.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.oblera.knocker.android.defaults.SnoozeParams;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Util methods for Knocker
 */
public class KnockerUtils {

  private static final String TAG = "KnockerUtils";

  /**
   * Intent action for dismiss a notification
   */
  public static final String ACTION_DISMISS = "com.oblera.knocker.dismiss";

  /**
   * Intent action for snooze a notification
   */
  public static final String ACTION_SNOOZE = "com.oblera.knocker.snooze";

  /**
   * Intent action for deliver a snoozed notification
   */
  public static final String ACTION_DISPLAY_SNOOZED = "com.oblera.knocker.displaysnoozed";

  /**
   * Seeded from the current time in seconds, reduced below 2^30, so ids differ across process
   * restarts while leaving room before overflow.
   */
  private static final AtomicInteger NOTIF_ID =
      new AtomicInteger((int)(System.currentTimeMillis() / 1000 % 1073741823));

  private KnockerUtils() {
  }

  /**
   * Adds {@link PendingIntent#FLAG_IMMUTABLE} if API level allows
   *
   * @param flags current PendingIntent flags
   * @return new PendingIntent flags
   */
  public static int addImmutableFlagIfNeeded(int flags) {
    // FLAG_IMMUTABLE is only added from Android S, where every PendingIntent must declare
    // mutability; older levels get the flags unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return flags | PendingIntent.FLAG_IMMUTABLE;
    }
    return flags;
  }

  /**
   * Adds {@link PendingIntent#FLAG_MUTABLE} if API level allows
   *
   * @param flags current PendingIntent flags
   * @return new PendingIntent flags
   */
  public static int addMutableFlagIfNeeded(int flags) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return flags | PendingIntent.FLAG_MUTABLE;
    }
    return flags;
  }

  /**
   * Creates Snooze action
   *
   * @param context, needed to get resources and the snooze intent
   * @param notifId, current notification id
   * @param snoozedId, custom ID string param
   * @param snoozeParams, custom snooze params
   * @return snooze action
   */
  public static NotificationCompat.Action createSnoozeAction(Context context, int notifId,
      String snoozedId, SnoozeParams snoozeParams) {
    PendingIntent snoozePendingIntent = createSnoozeIntent(context, notifId, snoozedId,
        snoozeParams.getTimeToSnooze());
    // Literal text wins over the string resource; the resource is used only when getTextSnooze()
    // is null.
    String snoozeText = snoozeParams.getTextSnooze() == null
        ? context.getString(snoozeParams.getResTextSnooze())
        : snoozeParams.getTextSnooze();
    return new NotificationCompat.Action(snoozeParams.getIconSnooze(), snoozeText,
        snoozePendingIntent);
  }

  /**
   * Creates Snooze PendingIntent
   *
   * @param context, needed to get service
   * @param notifId, current notification id
   * @param snoozedId, custom ID string param
   * @param time, snooze time
   * @param timeout, unit of the snooze time
   * @return snooze pending intent
   */
  public static PendingIntent createSnoozeIntent(Context context, int notifId, String snoozedId,
      long time, TimeUnit timeout) {
    return createSnoozeIntent(context, notifId, snoozedId, timeout.toMillis(time));
  }

  /**
   * Creates Snooze PendingIntent
   *
   * @param context, needed to get service
   * @param snoozedId, custom ID string param
   * @param time, snooze time
   * @param timeout, unit of the snooze time
   * @return snooze pending intent
   */
  public static PendingIntent createSnoozeIntent(Context context, String snoozedId, long time,
      TimeUnit timeout) {
    // -1 means no notification id, so the snooze intent carries no "knocker_notification_id"
    // extra.
    return createSnoozeIntent(context, -1, snoozedId, time, timeout);
  }

  /**
   * Creates dismiss PendingIntent for a simple notification
   *
   * @param context, needed to get service
   * @param dismissedId, custom ID string param
   * @return pending intent, ready to deliver the dismissed intent
   */
  public static PendingIntent createDismissIntent(Context context, String dismissedId) {
    Intent dismissIntent = new Intent(context, KnockerBroadcastReceiver.class);
    dismissIntent.setAction(ACTION_DISMISS);
    dismissIntent.putExtra("knocker_notification_dismissed_id", dismissedId);
    // A fresh request code per call keeps each dismiss PendingIntent distinct, so extras of
    // earlier ones are not overwritten.
    return PendingIntent.getBroadcast(context.getApplicationContext(), getNextId(), dismissIntent,
        addImmutableFlagIfNeeded(0));
  }

  /**
   * Returns a positive id for request codes and notifications; once incrementing wraps past
   * Integer.MAX_VALUE to a negative value, the counter restarts at 1.
   */
  public static int getNextId() {
    final int value = NOTIF_ID.incrementAndGet();
    if (value < 0) {
      NOTIF_ID.set(1);
      return 1;
    }
    return value;
  }

  /**
   * Schedules an alarm that delivers the snoozed notification later
   *
   * @param context, needed to get service
   * @param snoozedId, custom ID string param
   * @param snoozedTime, snooze time
   * @param timeout, unit of the snooze time
   */
  public static void snoozeNotification(Context context, String snoozedId, long snoozedTime,
      TimeUnit timeout) {
    snoozeNotification(context, snoozedId, timeout.toMillis(snoozedTime));
  }

  static void snoozeNotification(Context context, String snoozedId, long snoozedTime) {

    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    Intent alertIntent = new Intent(context, KnockerBroadcastReceiver.class);
    alertIntent.setAction(ACTION_DISPLAY_SNOOZED);
    alertIntent.putExtra("knocker_notification_snoozed_id", snoozedId);

    // A fresh request code per snooze keeps each PendingIntent distinct, so pending snoozes do
    // not replace one another's alarm and each keeps its own extra.
    PendingIntent pi = PendingIntent.getBroadcast(context, getNextId(), alertIntent,
        addImmutableFlagIfNeeded(0));

    if (am != null) {
      // Elapsed-realtime wakeup keeps the delay independent of wall-clock changes and wakes the
      // device; snoozedTime is in milliseconds, e.g. 15 minutes is 900000.
      am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + snoozedTime, pi);
    } else {
      Log.e(TAG, "AlarmManager is null");
    }
  }

  private static PendingIntent createSnoozeIntent(Context context, int notifId, String snoozedId,
      long timeout) {
    Intent snoozeIntent = new Intent(context, KnockerBroadcastReceiver.class);
    snoozeIntent.setAction(ACTION_SNOOZE);
    if (notifId != -1) {
      snoozeIntent.putExtra("knocker_notification_id", notifId);
    }
    snoozeIntent.putExtra("knocker_notification_snoozed_id", snoozedId);
    snoozeIntent.putExtra("knocker_notification_snoozed_time", timeout);
    // The timeout extra is stored in milliseconds, already converted from the caller's unit.
    return PendingIntent.getBroadcast(context.getApplicationContext(), getNextId(), snoozeIntent,
        addImmutableFlagIfNeeded(0));
  }
}
