/*
 * Sets the contract shared by inbox data sources. Observable methods list, page, delete and create
 * conversations, and void methods push results into a source or reset it. In the two
 * implementations shown, the REST client serves the Observable calls and ignores the push methods.
 * The memory cache serves only getConversations and is filled through the populate methods.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.Observable;

public interface InboxDataSource {
    Observable<InboxDTO> getConversations(String userId, int numberOfItems);

    Observable<InboxDTO> getMoreConversations(String userId, int numberOfItems, @NonNull String previousPageHash, @NonNull Boolean next);

    Observable<InboxDTO> getNewConversations(String userId, int numberOfItems, @NonNull String nextPageHash, @NonNull Boolean next);

    Observable<DeleteConversationDTO> deleteConversation(String userId, String conversationId);

    Observable<ConversationDTO> createConversation(CreateConversationRequest createConversationRequest, String userId, Attachment attachment);

    void populate(InboxDTO freshInboxDTO);

    void populateMore(InboxDTO freshInboxDTO);

    void populateNew(InboxDTO freshInboxDTO);

    void populateNewConversation(CreateConversationRequest createConversationRequest, ConversationDTO conversationDTO);

    void populateRemovedConversation(String userId, String conversationId);

    void populateConversationData(ConversationDTO conversationDTO);

    /**
     * In the memory cache, invalidate marks the data stale but keeps the list, while clear also
     * empties it.
     */
    void invalidate();

    void clear();

}
