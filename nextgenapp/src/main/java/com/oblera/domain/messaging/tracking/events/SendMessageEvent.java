/*
 * Tracking event for a sent message, adding content, an optional message id and an attachments
 * flag to the common fields. The Builder's two constructors fix these values up front, and build()
 * copies them into the immutable event.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * User has sent a new message
 */
public class SendMessageEvent extends MessagingBaseEvent {

    private final String messageContent;
    private final String messageId;
    private final boolean hasAttachments;

    private SendMessageEvent(Builder builder) {
        super(builder);
        messageContent = builder.messageContent;
        messageId = builder.messageId;
        hasAttachments = builder.hasAttachments;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        // Prints content, id and the base fields; the attachments flag does not appear in the
        // output.
        return "SendMessageEvent{" +
                "messageContent='" + messageContent + '\'' +
                ", messageId='" + messageId + '\'' +
                super.toString() +
                "} ";
    }

    public boolean hasAttachments() {
        return hasAttachments;
    }

    public static final class Builder extends MessagingBaseEvent.Builder<SendMessageEvent> {

        final String messageId;
        final String messageContent;
        final boolean hasAttachments;

        /**
         * Argument order is id first, then content.
         */
        public Builder(String messageId, String messageContent, boolean hasAttachments) {
            this.messageId = messageId;
            this.messageContent = messageContent;
            this.hasAttachments = hasAttachments;
        }

        /**
         * For a message without an id: messageId is set to null, so getMessageId returns null on
         * the built event.
         */
        public Builder(String messageContent, boolean hasAttachments) {
            this.hasAttachments = hasAttachments;
            this.messageId = null;
            this.messageContent = messageContent;
        }

        @Override
        public SendMessageEvent build() {
            return new SendMessageEvent(this);
        }

    }

}
