/*
 * Holds a NotificationHandlerPool as an AutoValue property and forwards each register and
 * unregister call for a NotificationHandler straight to that pool. It adds no logic of its own, so
 * ordering and duplicate handling are decided entirely by the pool.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;

@AutoValue
public abstract class RegisterToNotificationHandlerPool {

  public static RegisterToNotificationHandlerPool create(
      @NonNull NotificationHandlerPool notificationHandlerPool) {
    return new AutoValue_RegisterToNotificationHandlerPool(notificationHandlerPool);
  }

  abstract NotificationHandlerPool getNotificationHandlerPool();

  public void register(NotificationHandler notificationHandler) {
    getNotificationHandlerPool().register(notificationHandler);
  }

  public void unregister(NotificationHandler notificationHandler) {
    getNotificationHandlerPool().unregister(notificationHandler);
  }
}
