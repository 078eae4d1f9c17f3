/*
 * Immutable base for messaging tracking events, holding the fields every event shares. Subclasses
 * extend the nested generic Builder, collect values through its chained with-methods and pass it
 * to the protected constructor, which copies every field; the no-arg constructor fills UNDEFINED
 * and null defaults instead. getName and toString work off the runtime class and fields, so
 * subclasses reuse them in their own toString.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Base event with common fields for Tracking events: partnerId, conversationId, messageId,...
 */

abstract public class MessagingBaseEvent {
    private final From from;
    private final String conversationId;
    private final String lastMessageId;
    private final String partnerId;
    /**
     * Boxed, but both constructors set it from a non-null boolean, so isNewConversation can unbox
     * it without a null check.
     */
    private final Boolean newConversation;
    private final String itemId;
    private final String itemType;
    private final String subject;
    private final Status status;
    private final String extraTrackingData;

    /**
     * Builder-free constructor: from and status become UNDEFINED, newConversation false, and all
     * string fields null.
     */
    protected MessagingBaseEvent() {
        this.from = From.UNDEFINED;
        this.conversationId = null;
        this.lastMessageId = null;
        this.partnerId = null;
        this.newConversation = false;
        this.itemId = null;
        this.itemType = null;
        this.subject = null;
        this.status = Status.UNDEFINED;
        this.extraTrackingData = null;
    }

    /**
     * Copies builder values as they are; from stays null if withFrom was never called, because the
     * Builder gives it no default, unlike status.
     */
    protected MessagingBaseEvent(Builder builder) {
        from = builder.from;
        conversationId = builder.conversationId;
        lastMessageId = builder.lastMessageId;
        partnerId = builder.partnerId;
        newConversation = builder.newConversation;
        itemId = builder.itemId;
        itemType = builder.itemType;
        subject = builder.subject;
        status = builder.status;
        extraTrackingData = builder.extraTrackingData;
    }

    public From getFrom() {
        return from;
    }

    /**
     * Runtime simple class name, e.g. "ReadMessageEvent" for that subclass, not the name of this
     * base class.
     */
    public String getName() {
        return this.getClass().getSimpleName();
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isNewConversation() {
        return newConversation;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSubject() {
        return subject;
    }

    public Status getStatus() {
        return status;
    }

    public String getExtraTrackingData() {
        return extraTrackingData;
    }

    /**
     * Always labelled MessagingBaseEvent whatever the subclass; several subclasses embed this
     * string in their own output.
     */
    @Override
    public String toString() {
        return "MessagingBaseEvent{" +
                "from=" + from +
                ", status=" + status +
                ", conversationId='" + conversationId + '\'' +
                ", lastMessageId='" + lastMessageId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", newConversation=" + newConversation +
                ", itemId='" + itemId + '\'' +
                ", itemType='" + itemType + '\'' +
                ", subject='" + subject + '\'' +
                ", extraTrackingData='" + extraTrackingData + '\'' +
                '}';
    }


    /**
     * Indicate where the event has occurred
     */
    public enum From {
        CONVERSATION, INBOX, DIRECT_REPLY_MESSAGING_UI, DIRECT_REPLY_ANDROID_UI, UNDEFINED
    }

    public enum Status {
        EXECUTING, COMPLETED, FAILED, UNDEFINED
    }

    /**
     * Package-private fields, read by the base constructor and writable by builders in this
     * package, as ViewPresentedEvent's builder does with status.
     */
    public static abstract class Builder<T extends MessagingBaseEvent> {
        String conversationId;
        String lastMessageId;
        String partnerId;
        String itemId;
        String itemType;
        String subject;
        From from;
        boolean newConversation;
        /**
         * Only status has a default; from and the strings start null, newConversation false.
         */
        Status status = Status.UNDEFINED;
        String extraTrackingData;

        /**
         * Each with-method returns Builder<T>, so subclass-specific methods such as
         * OpenPartnerProfileEvent's withSource must be chained before any of these.
         */
        public Builder<T> withConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder<T> withLastMessageId(String lastMessageId) {
            this.lastMessageId = lastMessageId;
            return this;
        }

        public Builder<T> withPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder<T> withItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder<T> withItemType(String itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder<T> withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder<T> withFrom(From from) {
            this.from = from;
            return this;
        }

        public Builder<T> withNewConversation(boolean newConversation) {
            this.newConversation = newConversation;
            return this;
        }

        public Builder<T> withStatus(Status status) {
            this.status = status;
            return this;
        }

        public Builder<T> withExtraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }

        /**
         * Implemented by each subclass builder to call its private event constructor with this
         * builder.
         */
        public abstract T build();
    }

}
