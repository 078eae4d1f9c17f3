package com.oblera.domain.messaging.ui.notification.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * A message shown in a messaging notification: one the partner sent (direction 0) or the user's
 * own reply from the notification (direction 1). Parcelable, so the reply action carries it.
 */
@AutoValue
public abstract class NotificationMessage implements Parcelable {

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract String getFromUserName();

    @Nullable
    public abstract String getMessageId();

    @Nullable
    public abstract String getConversationId();

    @Nullable
    public abstract String getAdSubject();

    public abstract int getNumberOfAttachments();

    public abstract int getDirection();

    public abstract boolean getMarkAsRead();

    @Nullable
    public abstract String getNotificationId();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_NotificationMessage.Builder()
                .setNumberOfAttachments(0)
                .setDirection(0)
                .setMarkAsRead(false);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setMessage(String message);

        public abstract Builder setFromUserName(String fromUserName);

        public abstract Builder setMessageId(String messageId);

        public abstract Builder setConversationId(String conversationId);

        public abstract Builder setAdSubject(String adSubject);

        public abstract Builder setNumberOfAttachments(int numberOfAttachments);

        public abstract Builder setDirection(int direction);

        public abstract Builder setMarkAsRead(boolean markAsRead);

        public abstract Builder setNotificationId(String notificationId);

        public Builder withMessagingNotification(MessagingNotification messagingNotification) {
            return setMessage(messagingNotification.getMessage())
                    .setFromUserName(messagingNotification.getFromUserName())
                    .setMessageId(messagingNotification.getMessageId())
                    .setConversationId(messagingNotification.getConversationId())
                    .setAdSubject(messagingNotification.getAdSubject())
                    .setNumberOfAttachments(messagingNotification.getNumberOfAttachments())
                    .setNotificationId(messagingNotification.getNotificationId());
        }

        public abstract NotificationMessage build();
    }
}
