/*
 * Holds the four collaborators a NotificationCenter needs as an immutable value: the handler pool,
 * the default handler, the session provider and the execution context. Callers fill a Builder. Its
 * setters reject null at once, and its build call rejects any property left unset, so the private
 * constructor only ever receives non-null values. The getters return the stored references, and
 * equals, hashCode and toString all derive from the same four fields. Two centers built from equal
 * parts therefore compare equal and hash alike.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;

import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;

final class AutoValue_NotificationCenter extends NotificationCenter {

  private final NotificationHandlerPool notificationHandlerPool;

  private final NotificationHandler defaultNotificationHandler;

  private final SessionProvider<HLSession> sessionProvider;

  private final ExecutionContext executionContext;

  private AutoValue_NotificationCenter(
      NotificationHandlerPool notificationHandlerPool,
      NotificationHandler defaultNotificationHandler,
      SessionProvider<HLSession> sessionProvider,
      ExecutionContext executionContext) {
    this.notificationHandlerPool = notificationHandlerPool;
    this.defaultNotificationHandler = defaultNotificationHandler;
    this.sessionProvider = sessionProvider;
    this.executionContext = executionContext;
  }

  @Override
  @NonNull
  NotificationHandlerPool getNotificationHandlerPool() {
    return notificationHandlerPool;
  }

  @Override
  @NonNull
  NotificationHandler getDefaultNotificationHandler() {
    return defaultNotificationHandler;
  }

  @Override
  @NonNull
  SessionProvider<HLSession> getSessionProvider() {
    return sessionProvider;
  }

  @Override
  @NonNull
  protected ExecutionContext getExecutionContext() {
    return executionContext;
  }

  @Override
  public String toString() {
    // Lists all four fields in declaration order, each shown through its own toString output.
    return "NotificationCenter{"
        + "notificationHandlerPool=" + notificationHandlerPool + ", "
        + "defaultNotificationHandler=" + defaultNotificationHandler + ", "
        + "sessionProvider=" + sessionProvider + ", "
        + "executionContext=" + executionContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NotificationCenter, not only this class, and reads the other side through its
    // getters, so the result rests on the four collaborators' own equals methods.
    if (o instanceof NotificationCenter) {
      NotificationCenter that = (NotificationCenter) o;
      return (this.notificationHandlerPool.equals(that.getNotificationHandlerPool()))
           && (this.defaultNotificationHandler.equals(that.getDefaultNotificationHandler()))
           && (this.sessionProvider.equals(that.getSessionProvider()))
           && (this.executionContext.equals(that.getExecutionContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four field hashes in a fixed order: start at 1, multiply by 1000003, XOR the next
    // hash, and repeat. If the pool hashes to 3, the first step gives 1000003 ^ 3 = 1000000. Later
    // multiplications may overflow and wrap within int range.
    int h = 1;
    h *= 1000003;
    h ^= this.notificationHandlerPool.hashCode();
    h *= 1000003;
    h ^= this.defaultNotificationHandler.hashCode();
    h *= 1000003;
    h ^= this.sessionProvider.hashCode();
    h *= 1000003;
    h ^= this.executionContext.hashCode();
    return h;
  }

  /**
   * Fields stay null until their setter runs. Each setter returns the builder for chaining, and a
   * later call to the same setter replaces the earlier value.
   */
  static final class Builder extends NotificationCenter.Builder {
    private NotificationHandlerPool notificationHandlerPool;
    private NotificationHandler defaultNotificationHandler;
    private SessionProvider<HLSession> sessionProvider;
    private ExecutionContext executionContext;
    Builder() {
    }
    @Override
    public NotificationCenter.Builder setNotificationHandlerPool(NotificationHandlerPool notificationHandlerPool) {
      // Null is refused here with a NullPointerException naming the property, so the error points
      // at the setter call rather than surfacing in build.
      if (notificationHandlerPool == null) {
        throw new NullPointerException("Null notificationHandlerPool");
      }
      this.notificationHandlerPool = notificationHandlerPool;
      return this;
    }
    @Override
    public NotificationCenter.Builder setDefaultNotificationHandler(NotificationHandler defaultNotificationHandler) {
      if (defaultNotificationHandler == null) {
        throw new NullPointerException("Null defaultNotificationHandler");
      }
      this.defaultNotificationHandler = defaultNotificationHandler;
      return this;
    }
    @Override
    public NotificationCenter.Builder setSessionProvider(SessionProvider<HLSession> sessionProvider) {
      if (sessionProvider == null) {
        throw new NullPointerException("Null sessionProvider");
      }
      this.sessionProvider = sessionProvider;
      return this;
    }
    @Override
    public NotificationCenter.Builder setExecutionContext(ExecutionContext executionContext) {
      if (executionContext == null) {
        throw new NullPointerException("Null executionContext");
      }
      this.executionContext = executionContext;
      return this;
    }
    @Override
    public NotificationCenter build() {
      // Collects the names of every unset property before failing, so one exception reports all
      // gaps. For example, with only the pool and the default handler set, the message reads
      // "Missing required properties: sessionProvider executionContext".
      String missing = "";
      if (this.notificationHandlerPool == null) {
        missing += " notificationHandlerPool";
      }
      if (this.defaultNotificationHandler == null) {
        missing += " defaultNotificationHandler";
      }
      if (this.sessionProvider == null) {
        missing += " sessionProvider";
      }
      if (this.executionContext == null) {
        missing += " executionContext";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationCenter(
          this.notificationHandlerPool,
          this.defaultNotificationHandler,
          this.sessionProvider,
          this.executionContext);
    }
  }

}
