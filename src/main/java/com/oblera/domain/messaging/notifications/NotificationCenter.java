/*
 * Decides how an incoming messaging notification is shown. A completed notification is shown only
 * when its recipient matches the current session's user. An incomplete one is replaced by a
 * summary built from the unread message count. Both paths try the handler pool first and use the
 * default handler, when present, only if the pool reports the notification as unhandled.
 */
package com.oblera.domain.messaging.notifications;

import android.util.Log;

import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotificationCenter {

    private final CountUnreadMessages countUnreadMessages;
    private final NotificationHandlerPool notificationHandlerPool;
    /**
     * May be null; both display paths check for this before using it.
     */
    private final NotificationHandler defaultNotificationHandler;
    private final SessionProvider<HLSession> sessionProvider;

    public NotificationCenter(CountUnreadMessages countUnreadMessages, NotificationHandlerPool notificationHandlerPool, NotificationHandler defaultNotificationHandler, SessionProvider<HLSession> sessionProvider) {
        this.countUnreadMessages = countUnreadMessages;
        this.notificationHandlerPool = notificationHandlerPool;
        this.defaultNotificationHandler = defaultNotificationHandler;
        this.sessionProvider = sessionProvider;
    }

    public void processNotification(MessagingNotification messagingNotification) {
        // isCompleted picks the path, and the content of an incomplete notification is not used,
        // only the unread count.
        if (messagingNotification.isCompleted()) {
            showPushNotification(messagingNotification);
        } else {
            showGenericPushNotification();
        }
    }

    /**
     * Uses immediate schedulers, so the count is requested and handled on the calling thread.
     */
    private void showGenericPushNotification() {
        countUnreadMessages.getPendingMessages()
                .observeOn(Schedulers.immediate())
                .subscribeOn(Schedulers.immediate())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long counter) {
                        // A zero or negative count shows nothing; a count of 3 produces a
                        // notification that carries only that counter.
                        if (counter > 0) {
                            MessagingNotification messagingNotification = MessagingNotification.builder().withCounter(counter).build();
                            boolean isHandled = notificationHandlerPool.buildNotification(messagingNotification);
                            if (!isHandled && defaultNotificationHandler != null) {
                                defaultNotificationHandler.notify(messagingNotification);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Counting failures are printed and no notification is shown.
                        throwable.printStackTrace();
                    }
                });
    }

    private void showPushNotification(final MessagingNotification messagingNotification) {
        // A null session or a different recipient is filtered out, so no notification is shown.
        sessionProvider.getSession()
                .filter(isForCurrentUser(messagingNotification))
                .subscribe(new Action1<HLSession>() {
                    @Override
                    public void call(HLSession session) {
                        boolean isHandled = notificationHandlerPool.buildNotification(messagingNotification);
                        if (!isHandled && defaultNotificationHandler != null) {
                            defaultNotificationHandler.notify(messagingNotification);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("NotificationCenter", throwable.getMessage());
                    }
                });
    }

    private Func1<HLSession, Boolean> isForCurrentUser(final MessagingNotification messagingNotification) {
        return new Func1<HLSession, Boolean>() {
            @Override
            public Boolean call(HLSession session) {
                // Compares the notification's recipient id with the session id; with recipient
                // "u1" and session id "u2", the filter drops the notification.
                return session != null && messagingNotification.getToUserId().equals(session.getId());
            }
        };
    }
}
