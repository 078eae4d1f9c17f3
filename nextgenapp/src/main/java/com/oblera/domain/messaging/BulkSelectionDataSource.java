package com.oblera.domain.messaging;

import io.reactivex.Observable;

/**
 * The conversations selected in the inbox's bulk (multi-select) mode.
 */
public interface BulkSelectionDataSource {

    boolean isEmpty();

    void addConversation(DisplayConversation displayConversation);

    void deleteConversation(DisplayConversation displayConversation);

    Observable<DisplayConversation> getConversations();

    boolean contains(String conversationId);

    int size();

    void activate();

    void deactivate();

    boolean isActive();
}
