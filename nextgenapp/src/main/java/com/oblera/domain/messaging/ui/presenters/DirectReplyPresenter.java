package com.oblera.domain.messaging.ui.presenters;

import android.content.Context;
import android.support.annotation.NonNull;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversationMessages;
import com.oblera.domain.messaging.DisplayConversationMessagesUtil;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.usecases.SendMessage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The reply screen opened from a messaging notification (before Android 7, which replies in the
 * notification itself): it shows the conversation's notified messages, sends the user's text
 * reply, and takes the conversation's new pushes while it is on.
 */
public class DirectReplyPresenter extends BasePresenter<DirectReplyPresenter.Ui> implements NotificationHandler {

    private final SendMessage sendMessage;
    private final NotificationDataSource notificationDataSource;
    private final NotificationMessage notification;
    private final RegisterToNotificationHandlerPool registerToNotificationHandlerPool;
    private final CancelNotification cancelNotification;
    private final Context context;
    private final MarkMessageAsRead markMessageAsRead;
    private final TrackerManager trackerManager;

    public DirectReplyPresenter(ErrorFactory errorFactory, Ui ui, ExecutionContext executionContext,
                                SendMessage sendMessage, NotificationDataSource notificationDataSource,
                                @NonNull NotificationMessage notification,
                                RegisterToNotificationHandlerPool registerToNotificationHandlerPool,
                                CancelNotification cancelNotification, Context context,
                                MarkMessageAsRead markMessageAsRead, TrackerManager trackerManager) {
        super(errorFactory, ui, executionContext);
        this.sendMessage = sendMessage;
        this.notificationDataSource = notificationDataSource;
        this.notification = notification;
        this.registerToNotificationHandlerPool = registerToNotificationHandlerPool;
        this.cancelNotification = cancelNotification;
        this.context = context;
        this.markMessageAsRead = markMessageAsRead;
        this.trackerManager = trackerManager;
    }

    /**
     * Shows the conversation and marks its last notified message read; its notification goes
     * away, and new pushes of the conversation come here instead.
     */
    @Override
    public void update() {
        super.update();
        registerToNotificationHandlerPool.register(this);
        getUi().setConversationTitle(StringUtils.isEmpty(notification.getFromUserName())
                ? notification.getAdSubject() : notification.getFromUserName());
        showNotifications();
        executeUseCase(markMessageAsRead.execute(notification.getConversationId(), notification.getMessageId()),
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean read) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
        cancelNotification.execute(notification.getConversationId(), context);
    }

    @Override
    public void pause() {
        super.pause();
        registerToNotificationHandlerPool.unregister(this);
    }

    /**
     * Sends the text to the conversation; once sent it joins the shown messages as the user's.
     */
    public void sendReply(final String text) {
        trackSendMessage(text, MessagingBaseEvent.Status.EXECUTING);
        executeUseCase(sendMessage.execute(text, null, notification.getConversationId()),
                new Consumer<DisplayConversationMessages>() {
                    @Override
                    public void accept(DisplayConversationMessages messages) {
                        final String messageId = DisplayConversationMessagesUtil.extractLastMessageId(messages);
                        notificationDataSource.add(notification.getConversationId(), notification.toBuilder()
                                .setMessage(text)
                                .setDirection(1)
                                .setMessageId(StringUtils.isEmpty(messageId) ? notification.getMessageId() : messageId)
                                .setMarkAsRead(true)
                                .build());
                        trackSendMessage(text, MessagingBaseEvent.Status.COMPLETED);
                        getUi().clearReplyField();
                        showNotifications();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        trackSendMessage(text, MessagingBaseEvent.Status.FAILED);
                        getUi().showReplyError();
                    }
                });
    }

    /**
     * A push of this conversation is shown here and handled; others go on to other handlers.
     */
    @Override
    public boolean notify(MessagingNotification messagingNotification) {
        if (messagingNotification != null && notification.getConversationId() != null
                && notification.getConversationId().equals(messagingNotification.getConversationId())) {
            notificationDataSource.add(messagingNotification.getConversationId(), messagingNotification);
            showNotifications();
            return true;
        }
        return false;
    }

    private void showNotifications() {
        final Collection<NotificationMessage> notifications = notificationDataSource.get(notification.getConversationId());
        final List<NotificationMessage> shown = new ArrayList<>();
        if (notifications != null) {
            shown.addAll(notifications);
        }
        if (shown.isEmpty()) {
            shown.add(notification);
        }
        getUi().showNotifications(shown);
    }

    private void trackSendMessage(String text, MessagingBaseEvent.Status status) {
        trackerManager.trackEvent(new SendMessageEvent.Builder(notification.getMessageId(), text, false)
                .withFrom(MessagingBaseEvent.From.DIRECT_REPLY_MESSAGING_UI)
                .withConversationId(notification.getConversationId())
                .withSubject(notification.getAdSubject())
                .withStatus(status)
                .build());
    }

    public interface Ui extends BasePresenter.Ui {

        void setConversationTitle(String title);

        void showNotifications(List<NotificationMessage> notifications);

        void clearReplyField();

        void showReplyError();
    }
}
