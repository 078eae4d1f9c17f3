/*
 * Builds the id for a conversation's error notification. It appends a suffix string resource,
 * chosen by MessagingNotificationResourceProvider, to the conversation id and hashes the result
 * with NotificationIdProvider. The hashed string therefore differs from the plain conversation id
 * used for the regular notification, which CancelNotification cancels separately.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;

public class NotificationErrorIdProvider {

  @NonNull private final MessagingNotificationResourceProvider resourceProvider;
  @NonNull private final Context context;
  @NonNull private final NotificationIdProvider notificationIdProvider;

  public NotificationErrorIdProvider(@NonNull MessagingNotificationResourceProvider resourceProvider,
      @NonNull Context context, @NonNull NotificationIdProvider notificationIdProvider) {
    this.resourceProvider = resourceProvider;
    this.context = context;
    this.notificationIdProvider = notificationIdProvider;
  }

  public int execute(String conversationId) {
    return notificationIdProvider.execute(conversationId + context.getString(resourceProvider.getNotificationIdErrorSuffix()));
  }
}
