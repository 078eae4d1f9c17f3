/*
 * Tracking event that adds the read message's id to the common fields; the id is passed to the
 * Builder constructor.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Message has been read by the receiver
 */
public class ReadMessageEvent extends MessagingBaseEvent {

    private final String messageId;

    private ReadMessageEvent(Builder builder) {
        super(builder);
        messageId = builder.messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        // Prints the runtime class name, the id, then the base fields string.
        return getName()+"{" +
                "messageId='" + messageId + '\'' +
                super.toString() +
                "} ";
    }

    public static final class Builder extends MessagingBaseEvent.Builder<ReadMessageEvent> {

        private String messageId;

        /**
         * The id is required by this constructor's signature and stored as given, null included.
         */
        public Builder(String messageId) {
            this.messageId = messageId;
        }

        @Override
        public ReadMessageEvent build() {
            return new ReadMessageEvent(this);
        }

    }

}
