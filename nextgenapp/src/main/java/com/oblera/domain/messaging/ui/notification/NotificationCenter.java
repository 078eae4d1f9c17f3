/*
 * Routes an incoming messaging push to a handler, but only when it is addressed to the signed-in
 * user. processNotification passes the message to showPushNotification. That method reads the
 * session, drops it unless the session id equals the message's recipient id, then asks the handler
 * pool and falls back to the default handler. Instances are immutable AutoValue objects made
 * through builder(), which fills every property and pre-sets an execution context.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.auto.value.AutoValue;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

@AutoValue
public abstract class NotificationCenter {

    /**
     * Set per instance. Because AutoValue instantiates its generated subclass, the log tag is that
     * subclass's simple name.
     */
    private final String tag = getClass().getSimpleName();

    public static NotificationCenter.Builder builder(NotificationHandlerPool notificationHandlerPool,
                                                     NotificationHandler defaultNotificationHandler,
                                                     SessionProvider<HLSession> sessionProvider) {

        // Both scheduler slots get Schedulers.io(), so the session lookup and the handler calls
        // run off the main thread. Calling setExecutionContext on the returned builder before
        // build() replaces them, for example in tests.
        return new AutoValue_NotificationCenter.Builder()
                .setNotificationHandlerPool(notificationHandlerPool)
                .setDefaultNotificationHandler(defaultNotificationHandler)
                .setSessionProvider(sessionProvider)
                .setExecutionContext(new ExecutionContext(Schedulers.io(), Schedulers.io()));
    }

    protected abstract @NonNull ExecutionContext getExecutionContext();

    @NonNull
    abstract NotificationHandlerPool getNotificationHandlerPool();

    @NonNull
    abstract NotificationHandler getDefaultNotificationHandler();

    @NonNull
    abstract SessionProvider<HLSession> getSessionProvider();

    public void processNotification(MessagingNotification messagingNotification) {

        showPushNotification(messagingNotification);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setNotificationHandlerPool(NotificationHandlerPool notificationHandlers);

        public abstract Builder setDefaultNotificationHandler(NotificationHandler notificationHandler);

        public abstract Builder setSessionProvider(SessionProvider<HLSession> sessionProvider);

        public abstract Builder setExecutionContext(ExecutionContext executionContext);

        public abstract NotificationCenter build();
    }

    private void showPushNotification(final MessagingNotification messagingNotification) {
        getSessionProvider()
                .getSession()
                .filter(isForCurrentUser(messagingNotification))
                .subscribeOn(getExecutionContext().getSubscribeScheduler())
                .observeOn(getExecutionContext().getObserveScheduler())
                .subscribe(new Consumer<HLSession>() {
                               @Override
                               public void accept(HLSession hlSession) throws Exception {
                                   boolean isHandled = getNotificationHandlerPool().buildNotification(messagingNotification);
                                   // The pool returns false when every registered handler declined
                                   // or none is registered. Only then does the default handler get
                                   // the message, and its own boolean result is ignored.
                                   if (!isHandled) {
                                       getDefaultNotificationHandler().notify(messagingNotification);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors from the session source or from either handler arrive
                                // here and are only logged.
                                Log.e(tag, throwable.getMessage());
                            }
                        });
    }

    @NonNull
    private Predicate<HLSession> isForCurrentUser(final MessagingNotification messagingNotification) {
        return new Predicate<HLSession>() {
            @Override
            public boolean test(HLSession hlSession) throws Exception {
                // A null session or a null recipient id gives false, so neither case reaches the
                // handlers.
                return hlSession != null && messagingNotification.getToUserId() != null && messagingNotification.getToUserId().equals(hlSession.getId());
            }
        };
    }
}
