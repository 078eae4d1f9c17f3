/*
 * Holds a non-null NotificationHandlerPool for RegisterToNotificationHandlerPool, read through a
 * package-private getter, and defines equality and hashing by that pool alone.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;

final class AutoValue_RegisterToNotificationHandlerPool extends RegisterToNotificationHandlerPool {

  private final NotificationHandlerPool notificationHandlerPool;

  AutoValue_RegisterToNotificationHandlerPool(
      NotificationHandlerPool notificationHandlerPool) {
    // Rejecting null here lets equals and hashCode call the pool's methods without further checks.
    if (notificationHandlerPool == null) {
      throw new NullPointerException("Null notificationHandlerPool");
    }
    this.notificationHandlerPool = notificationHandlerPool;
  }

  @Override
  NotificationHandlerPool getNotificationHandlerPool() {
    return notificationHandlerPool;
  }

  @Override
  public String toString() {
    return "RegisterToNotificationHandlerPool{"
        + "notificationHandlerPool=" + notificationHandlerPool
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterToNotificationHandlerPool) {
      RegisterToNotificationHandlerPool that = (RegisterToNotificationHandlerPool) o;
      // Compares against any RegisterToNotificationHandlerPool through its getter, not only
      // against this concrete type.
      return (this.notificationHandlerPool.equals(that.getNotificationHandlerPool()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.notificationHandlerPool.hashCode();
    return h;
  }

}
