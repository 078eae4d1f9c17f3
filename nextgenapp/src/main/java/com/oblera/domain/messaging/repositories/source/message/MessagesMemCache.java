/*
 * In-memory MessageDataSource that stores fetched conversation pages by conversation id, and every
 * message seen by message id, in two HashMaps. getMessages answers only first-page requests for
 * conversations it holds; anything else gives an empty Observable. populate merges fresh pages
 * into the cached message list in place: newer pages go to the front, older pages to the end, and
 * duplicates are removed first. Write operations do nothing here and return empty. Only
 * populateAsRead, populateMessages, invalidate and clear change state.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkConversationAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageListDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagesMemCache implements MessageDataSource {

  /**
   * Keyed by conversation id. The stored DTO's message list is edited in place by the populate
   * methods.
   */
  private final Map<String, ConversationMessagesDTO> conversations;
  /**
   * Keyed by message id. It holds the same MessageDTO instances that appear in the conversation
   * lists, so setting read state here also shows in those lists.
   */
  private final Map<String, MessageDTO> messages;

  public MessagesMemCache() {
    conversations = new HashMap<>();
    messages = new HashMap<>();
  }

  @Override
  public Observable<ConversationMessagesDTO> getMessages(GetMessagesRequest getMessagesRequest) {

    Observable<ConversationMessagesDTO> conversationMessagesDTOObservable;

    // A hit needs a non-empty conversation id that is already cached and no start message id.
    // Paged or item-based requests always miss.
    if (!StringUtils.isEmpty(getMessagesRequest.getConversationId()) && conversations.containsKey(getMessagesRequest.getConversationId())
        && StringUtils.isEmpty(getMessagesRequest.getStartMessageId())) {

      ConversationMessagesDTO conversationMessagesDTO = conversations.get(getMessagesRequest.getConversationId());
      conversationMessagesDTOObservable = Observable.just(conversationMessagesDTO);
    } else {

      // An empty Observable rather than an error, so a caller can fall through to another source.
      conversationMessagesDTOObservable = Observable.empty();
    }
    return conversationMessagesDTOObservable;
  }

  @Override
  public Observable<MessageListDTO> replyMessage(String userId, String conversationId, ReplyMessageRequest replyMessageRequest) {
    // Cache impl
    return Observable.empty();
  }

  @Override
  public Observable<MarkAsReadDTO> setMessageAsRead(String userId, String conversationId, String messageId) {
    // Cache impl
    return Observable.empty();
  }

  @Override
  public Observable<MarkAsReadDTO> setMessageAsUnread(String userId, String conversationId, String messageId) {
    // Cache impl
    return Observable.empty();
  }

  @Override
  public Observable<MarkConversationAsReadDTO> setConversationAsRead(String userId, String conversationId) {
    // Cache impl
    return Observable.empty();
  }

  @Override
  public void populate(GetMessagesRequest getMessagesRequest, ConversationMessagesDTO queryResult) {

    // Results with no ConversationDTO or an empty conversation id are ignored entirely.
    if (isValidResponse(queryResult)) {

      String conversationId = queryResult.getConversationDTO().getConversationId();
      if (conversations.containsKey(conversationId)) {
        // A page is merged into a conversation already cached. An unknown conversation is stored
        // only when the page is a first page, since a later page alone would leave a gap.
        if (isFirstPage(getMessagesRequest)) {
          populateFirstPage(conversationId, queryResult);
        } else {

          populateLastPage(conversationId, queryResult);
        }
      } else if (StringUtils.isEmpty(getMessagesRequest.getStartMessageId())) {
        conversations.put(conversationId, queryResult);
      }
      // Runs for every valid result, including paged ones that were not kept in the conversation
      // map.
      saveMessagesConversationId(queryResult);
    }
  }

  private boolean isFirstPage(GetMessagesRequest getMessagesRequest) {
    // A request with a cursor still counts as a first page when isReverse is true, so its messages
    // go to the front.
    return StringUtils.isEmpty(getMessagesRequest.getStartMessageId()) || getMessagesRequest.isReverse();
  }

  private boolean isValidResponse(ConversationMessagesDTO queryResult) {
    return queryResult.getConversationDTO() != null
        && !StringUtils.isEmpty(queryResult.getConversationDTO().getConversationId());
  }

  private void saveMessagesConversationId(ConversationMessagesDTO queryResult) {
    for (MessageDTO messageDTO : queryResult.getMessages()) {
      messages.put(messageDTO.getId(), messageDTO);
    }
  }

  private void populateFirstPage(String conversationId, ConversationMessagesDTO queryResult) {

    ConversationDTO freshConversation = queryResult.getConversationDTO();
    // Edits the cached DTO's list directly, so that list must be mutable.
    List<MessageDTO> messageDTOs = conversations.get(freshConversation.getConversationId()).getMessages();
    // With an empty cached list, the fresh result replaces the whole entry, including its
    // ConversationDTO.
    if (messageDTOs.isEmpty()) {
      conversations.put(conversationId, queryResult);
    } else {

      // Example: cached [m3, m2, m1] and fresh [m4, m3]. Removing m3 gives [m2, m1], and inserting
      // at 0 gives [m4, m3, m2, m1].
      removeNonFreshMessages(messageDTOs, queryResult.getMessages());

      messageDTOs.addAll(0, queryResult.getMessages());
    }
  }

  private void populateLastPage(String conversationId, ConversationMessagesDTO queryResult) {

    List<MessageDTO> messageDTOs = conversations.get(conversationId).getMessages();
    removeNonFreshMessages(messageDTOs, queryResult.getMessages());
    // Older page: duplicates are dropped, then the fresh messages are appended after the existing
    // ones.
    messageDTOs.addAll(queryResult.getMessages());
  }

  private void removeNonFreshMessages(List<MessageDTO> cachedMessages, List<MessageDTO> freshMessages) {
    for (MessageDTO message : freshMessages) {

      // indexOf matches by MessageDTO.equals and removes only the first match for each fresh
      // message.
      int position = cachedMessages.indexOf(message);
      if (position >= 0) {
        cachedMessages.remove(position);
      }
    }
  }

  @Override
  public void populateAsRead(String conversationId, String messageId, boolean isRead) {

    // Only messages recorded during populate or populateMessages can be updated. Unknown ids are
    // ignored.
    if (messages.containsKey(messageId)) {

      messages.get(messageId).setRead(isRead);
      // Both the read flag and the partner-read flag get the same value.
      messages.get(messageId).setPartnerRead(isRead);
    }
  }

  @Override
  public void populateMessages(String userId, String conversationId, ReplyMessageRequest replyMessageRequest, MessageListDTO messageDTOList) {

    for (MessageDTO messageDTO : messageDTOList) {

      // Each new message is prepended. If the conversation is not cached, or a message id is
      // already known, the conversation is invalidated instead, and the loop goes on with the next
      // message.
      if (conversations.containsKey(conversationId) && !messages.containsKey(messageDTO.getId())) {
        messages.put(messageDTO.getId(), messageDTO);
        conversations.get(conversationId).getMessages().add(0, messageDTO);
      } else {
        invalidate(conversationId);
      }
    }
  }

  @Override
  public void invalidate(String conversationId) {
    if (conversations.containsKey(conversationId)) {
      conversations.get(conversationId).invalidate();
    }
  }

  @Override
  public void clear() {

    // Empties both maps, so the next getMessages for any conversation misses.
    conversations.clear();
    messages.clear();
  }

  @Override
  public void clear(String conversationId) {
    // Removes the conversation entry. Its messages remain in the messages map.
    conversations.remove(conversationId);
    messages.remove(conversationId);
  }
}
