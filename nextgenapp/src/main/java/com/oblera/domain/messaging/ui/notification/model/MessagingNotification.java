/*
 * Turns the key-value data of an incoming messaging push into a read-only object. Builder.withData
 * picks each field from the map by its fixed key and parses the attachment count.
 * setNotificationId adds an id that does not come from the map, and build() copies the builder's
 * values into final fields. Every string may be null and the count defaults to 0; nothing beyond
 * that is checked.
 */
package com.oblera.domain.messaging.ui.notification.model;

import android.support.annotation.Nullable;

import com.oblera.crossdomain.StringUtils;

import java.util.Map;

/**
 * A messaging push as it arrives: its data map read into the fields the notification and the open
 * screens use.
 */
public class MessagingNotification {

    /**
     * These keys must match the push data's key names exactly; the ad subject key is the only one
     * in snake case.
     */
    static final String KEY_MESSAGE = "message";
    static final String KEY_FROM_USER_NAME = "fromUserName";
    static final String KEY_TO_USER_ID = "toUserId";
    static final String KEY_MESSAGE_ID = "messageId";
    static final String KEY_CONVERSATION_ID = "conversationId";
    static final String KEY_AD_SUBJECT = "ad_subject";
    static final String KEY_NUMBER_OF_ATTACHMENTS = "numberOfAttachments";

    @Nullable private final String message;
    @Nullable private final String fromUserName;
    @Nullable private final String toUserId;
    @Nullable private final String messageId;
    @Nullable private final String conversationId;
    @Nullable private final String adSubject;
    private final int numberOfAttachments;
    @Nullable private final String notificationId;

    /**
     * Copies the builder's values once, so later builder changes do not reach an instance already
     * built.
     */
    private MessagingNotification(Builder builder) {
        message = builder.message;
        fromUserName = builder.fromUserName;
        toUserId = builder.toUserId;
        messageId = builder.messageId;
        conversationId = builder.conversationId;
        adSubject = builder.adSubject;
        numberOfAttachments = builder.numberOfAttachments;
        notificationId = builder.notificationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getFromUserName() {
        return fromUserName;
    }

    @Nullable
    public String getToUserId() {
        return toUserId;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public String getConversationId() {
        return conversationId;
    }

    @Nullable
    public String getAdSubject() {
        return adSubject;
    }

    public int getNumberOfAttachments() {
        return numberOfAttachments;
    }

    @Nullable
    public String getNotificationId() {
        return notificationId;
    }

    public static class Builder {

        private String message;
        private String fromUserName;
        private String toUserId;
        private String messageId;
        private String conversationId;
        private String adSubject;
        /**
         * Stays 0 when withData is never called or is given null.
         */
        private int numberOfAttachments;
        private String notificationId;

        /**
         * Reads the push's data; missing keys stay null, a count that isn't a number is 0.
         */
        public Builder withData(@Nullable Map<String, String> data) {
            // A null map leaves every field untouched, so values from an earlier call survive. A
            // non-null map overwrites all of them, and absent keys become null.
            if (data != null) {
                message = data.get(KEY_MESSAGE);
                fromUserName = data.get(KEY_FROM_USER_NAME);
                toUserId = data.get(KEY_TO_USER_ID);
                messageId = data.get(KEY_MESSAGE_ID);
                conversationId = data.get(KEY_CONVERSATION_ID);
                adSubject = data.get(KEY_AD_SUBJECT);
                numberOfAttachments = parseCount(data.get(KEY_NUMBER_OF_ATTACHMENTS));
            }
            return this;
        }

        /**
         * Not read from the push data, so it can be set before or after withData without being
         * overwritten.
         */
        public Builder setNotificationId(String notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public MessagingNotification build() {
            return new MessagingNotification(this);
        }

        private static int parseCount(String count) {
            // The empty check runs before trim, so a string of only spaces reaches parseInt, fails
            // there, and still gives 0.
            if (StringUtils.isEmpty(count)) {
                return 0;
            }
            try {
                // Surrounding spaces are trimmed, so " 3 " gives 3. A sign is accepted, so "-2"
                // gives -2, while a value past int range such as "3000000000" throws and gives 0.
                return Integer.parseInt(count.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
