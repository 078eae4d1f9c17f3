/*
 * Tracking event for copying a message's content to the clipboard; the content goes to the Builder
 * constructor and is copied into the event at build().
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Message content has been copied to the clipboard
 */
public class MessageContentCopyToClipboardEvent extends MessagingBaseEvent {

    private final String messageContent;

    private MessageContentCopyToClipboardEvent(Builder builder) {
        super(builder);
        messageContent = builder.messageContent;
    }

    public String getMessageContent() {
        return messageContent;
    }

    @Override
    public String toString() {
        // Uses getName(), so it prints the runtime simple class name, then the content and the
        // base fields.
        return getName()+"{" +
                "messageContent='" + messageContent + '\'' +
                super.toString() +
                "} ";
    }


    public static final class Builder extends MessagingBaseEvent.Builder<MessageContentCopyToClipboardEvent> {

        private String messageContent;

        /**
         * The content is stored exactly as given, null included.
         */
        public Builder(String messageContent) {
            this.messageContent = messageContent;
        }

        @Override
        public MessageContentCopyToClipboardEvent build() {
            return new MessageContentCopyToClipboardEvent(this);
        }

    }

}
