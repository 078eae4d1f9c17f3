/*
 * Holds in memory the conversations selected for bulk deletion, together with a flag for whether
 * selection mode is on. Adding a conversation or calling activate turns the flag on. Only
 * deactivate turns it off, and it also clears the set.
 */
package com.oblera.domain.messaging;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MemCacheBulkDeleteConversations implements BulkSelectionDataSource {

    /**
     * A set view over a ConcurrentHashMap, so iteration while another thread adds or removes does
     * not throw. Equal conversations are stored once, and adding null throws NullPointerException.
     */
    private final Set<DisplayConversation> conversations = Collections.newSetFromMap(new ConcurrentHashMap<DisplayConversation, Boolean>());
    private boolean isActive;

    @Override
    public boolean isEmpty() {
        return conversations.isEmpty();
    }

    @Override
    public void addConversation(final DisplayConversation displayConversation) {
        conversations.add(displayConversation);
        isActive = true;

    }

    @Override
    public void deleteConversation(final DisplayConversation displayConversation) {
        // Removing the last conversation leaves isActive unchanged, so the mode can be active with
        // an empty set.
        conversations.remove(displayConversation);
    }

    @Override
    public Observable<DisplayConversation> getConversations() {
        // Iterates the live concurrent set when subscribed, so changes made during emission may or
        // may not show up.
        return Observable.fromIterable(conversations);
    }

    @Override
    public boolean contains(final String conversationId) {
        for (final DisplayConversation conversation : conversations) {
            // Walks the set linearly and compares by conversation id instead of by conversation
            // equality.
            if (conversation != null && conversation.getConversationId().equals(conversationId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return conversations.size();
    }

    @Override
    public void activate() {
        isActive = true;

    }

    @Override
    public void deactivate() {
        conversations.clear();
        isActive = false;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }
}
