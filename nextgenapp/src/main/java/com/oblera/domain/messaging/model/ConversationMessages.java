/*
 * Holds one page of a conversation's messages as a list, together with the conversation and the
 * opaque parameters for loading the previous and next pages. ConversationMessagesMapper creates it
 * empty and then appends each mapped message.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

import java.util.ArrayList;

/**
 * The messages of one conversation, oldest paging parameters first, with the conversation they
 * belong to.
 */
public class ConversationMessages extends ArrayList<Message> {

    /**
     * Is a list itself, so the messages are its elements and the usual list operations work on it.
     */
    @Nullable private final Conversation conversation;
    /**
     * Stored as opaque strings to send back for the adjacent page. Null is allowed, for example
     * where there is no further page in that direction.
     */
    @Nullable private final String previousParams;
    @Nullable private final String nextParams;

    /**
     * Starts empty: the constructor fills only the metadata, and messages must be added
     * afterwards.
     */
    public ConversationMessages(@Nullable Conversation conversation, @Nullable String previousParams,
                                @Nullable String nextParams) {
        this.conversation = conversation;
        this.previousParams = previousParams;
        this.nextParams = nextParams;
    }

    @Nullable
    public Conversation getConversation() {
        return conversation;
    }

    @Nullable
    public String getPreviousParams() {
        return previousParams;
    }

    @Nullable
    public String getNextParams() {
        return nextParams;
    }
}
