/*
 * Receives push notifications from Knocker and passes their data and id to the messaging
 * notification processor.
 */
package com.oblera.scm.nextgenapp.messaging;

import android.content.Context;

import com.oblera.domain.messaging.ui.notification.NotificationProcessor;
import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.knocker.android.model.KnockerNotification;

public class NgaKnockerNotificationHandler implements KnockerNotificationHandler {

  private final NotificationProcessor notificationProcessor;

  public NgaKnockerNotificationHandler(final NotificationProcessor notificationProcessor) {
    this.notificationProcessor = notificationProcessor;
  }

  @Override
  public void handleNotificationReceived(final Context context, KnockerNotification notification,
      boolean reconnection) {
    // Only the payload and notification id are passed on; the context and the reconnection flag
    // are ignored.
    notificationProcessor.processNotification(notification.getData(), notification.getNotificationId());
  }
}
