/*
 * Clears what is shown for one conversation in three steps. It cancels the regular notification,
 * removes the conversation's entry from NotificationDataSource, and cancels the separate error
 * notification. Both ids are derived from the conversation id, one by NotificationIdProvider and
 * the other by NotificationErrorIdProvider, which appends a suffix before hashing.
 */
package com.oblera.domain.messaging.ui.actions;

import android.app.NotificationManager;
import android.content.Context;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.NotificationDataSource;

public class CancelNotification {

  @NonNull private final NotificationDataSource notificationDataSource;
  @NonNull private final NotificationIdProvider notificationIdProvider;
  @NonNull private final NotificationErrorIdProvider notificationErrorIdProvider;

  public CancelNotification(@NonNull NotificationDataSource notificationDataSource,
      @NonNull NotificationIdProvider notificationIdProvider,
      @NonNull NotificationErrorIdProvider notificationErrorIdProvider) {
    this.notificationDataSource = notificationDataSource;
    this.notificationIdProvider = notificationIdProvider;
    this.notificationErrorIdProvider = notificationErrorIdProvider;
  }

  public void execute(final String conversationId, @NonNull Context context) {
    removeNotification(conversationId, context);
    // This runs whether or not a NotificationManager was available, so stored data is cleared even
    // when nothing could be cancelled.
    notificationDataSource.remove(conversationId);
    removeErrorNotification(conversationId, context);
  }

  private void removeNotification(String notificationId, @NonNull Context context) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // getSystemService can return null for this service. In that case nothing is cancelled and no
    // error is raised.
    if (manager != null) {
      manager.cancel(notificationIdProvider.execute(notificationId));
    }
  }

  private void removeErrorNotification(String conversationId, @NonNull Context context) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager != null) {
      manager.cancel(notificationErrorIdProvider.execute(conversationId));
    }
  }
}
