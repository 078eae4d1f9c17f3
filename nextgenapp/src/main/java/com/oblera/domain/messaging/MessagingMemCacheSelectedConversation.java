package com.oblera.domain.messaging;

import android.support.annotation.Nullable;

public interface MessagingMemCacheSelectedConversation {

    /**
     * Replaces any previously selected conversation.
     */
    void setConversationSelected(DisplayConversation conversation);

    /**
     * Return null if no conversation has been selected yet
     *
     * @return the selected conversation, or null
     */
    @Nullable
    DisplayConversation getConversationSelected();

    /**
     * Removes the cached conversation
     */
    void clear();

    /**
     * Expected to be true when getConversationSelected would return null.
     */
    boolean isEmpty();

    /**
     * Compares {@code conversation} with the inner memory cached conversation
     *
     * @param conversation the new conversation
     * @return true if both conversation instances are equal
     */
    boolean isConversationSelected(DisplayConversation conversation);

    /**
     * Tells whether the conversation {@code conversationId} has been already selected
     *
     * @param conversationId the id of the conversation to check
     * @return true if conversationId equal to stored conversation
     */
    boolean isConversationSelected(String conversationId);
}
