/*
 * Contract shared by the remote API client and the in-memory cache. Observable methods fetch or
 * change data. The populate methods push remote results into a source that keeps state, and
 * invalidate and clear drop that state. A source with nothing to return may emit an empty
 * Observable, as the cache does.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkConversationAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageListDTO;

import io.reactivex.Observable;

public interface MessageDataSource {

  Observable<ConversationMessagesDTO> getMessages(GetMessagesRequest getMessagesRequest);

  Observable<MessageListDTO> replyMessage(String userId, String conversationId, ReplyMessageRequest replyMessageRequest);

  Observable<MarkAsReadDTO> setMessageAsRead(String userId, String conversationId, String messageId);

  Observable<MarkConversationAsReadDTO> setConversationAsRead(String userId, String conversationId);

  /**
   * Gives a source the request together with its result, so the source can merge that page into
   * what it already holds.
   */
  void populate(GetMessagesRequest getMessagesRequest, ConversationMessagesDTO queryResult);

  /**
   * Records the messages returned by a reply into the given conversation.
   */
  void populateMessages(String userId, String conversationId, ReplyMessageRequest replyMessageRequest, MessageListDTO messageDTOList);

  /**
   * Sets the read flag of a message the source already holds.
   */
  void populateAsRead(String conversationId, String messageId, boolean isRead);

  Observable<MarkAsReadDTO> setMessageAsUnread(String userId, String conversationId, String messageId);

  /**
   * Marks a held conversation as stale without removing it.
   */
  void invalidate(String conversationId);

  void clear();

  /**
   * Removes state for a single key. The implementations treat this parameter as a conversation id.
   */
  void clear(String s);

}
