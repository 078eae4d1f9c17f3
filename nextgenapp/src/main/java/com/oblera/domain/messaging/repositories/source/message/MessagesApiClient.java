/*
 * Remote MessageDataSource that calls MessageApiRest and maps responses into DTOs. getMessages
 * picks one of two endpoints: by conversation id with paging options, or by item type, item id and
 * partner id, where a 404 becomes ConversationNotFoundException. Both routes add expanded=true,
 * and add presenceStatus=true when the presence flag is on. Read-state calls turn the HTTP success
 * status into a DTO flag. The populate, invalidate and clear methods do nothing, because this
 * source keeps no state.
 */
package com.oblera.domain.messaging.repositories.source.message;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException;
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.MessagesDTOMapper;
import com.oblera.domain.messaging.repositories.model.api.ReadMessage;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkConversationAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageListDTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class MessagesApiClient implements MessageDataSource {

  private static final String PARAM_EXPANDED = "expanded";
  private static final String PARAM_PRESENCE = "presenceStatus";
  private static final String TRUE = String.valueOf(true);
  /**
   * HTTP status checked on the item-based route to signal that no conversation exists yet.
   */
  public static final int CREATE_CONVERSATION_NOT_FOUND_STATUS = 404;

  @NonNull private final MessagesDTOMapper messagesDTOMapper;
  @NonNull private final MessageApiRest messagesApiRest;
  /**
   * Fixed at construction. When true, every messages fetch also asks for presence status.
   */
  private final boolean isActivePresenceIndicator;
  @NonNull private final ConversationMessagesDTOMapper conversationMessagesDTOMapper;
  @NonNull private final MessageParametersMapper messageParametersMapper;

  public MessagesApiClient(@NonNull MessageApiRest messagesApiRest, boolean isActivePresenceIndicator,
      @NonNull MessagesDTOMapper messagesDTOMapper,
      @NonNull ConversationMessagesDTOMapper conversationMessagesDTOMapper,
      @NonNull MessageParametersMapper messageParametersMapper) {

    this.messagesDTOMapper = messagesDTOMapper;
    this.messagesApiRest = messagesApiRest;
    this.isActivePresenceIndicator = isActivePresenceIndicator;
    this.conversationMessagesDTOMapper = conversationMessagesDTOMapper;
    this.messageParametersMapper = messageParametersMapper;
  }

  /**
   * The paging options are built before routing, but only the conversation-id route uses them.
   */
  public Observable<ConversationMessagesDTO> getMessages(GetMessagesRequest getMessageRequest) {

    Map<String, String> options = messageParametersMapper.apply(getMessageRequest);

    Observable<ConversationMessagesDTO> conversationMessagesDTOObservable;

    // A null or empty conversation id sends the request to the item/partner endpoint.
    if (!StringUtils.isEmpty(getMessageRequest.getConversationId())) {

      conversationMessagesDTOObservable = getMessagesWithConversationId(getMessageRequest, messagesApiRest, options);

    } else {

      conversationMessagesDTOObservable = getMessagesWithConversationInfo(getMessageRequest, messagesApiRest);
    }

    return conversationMessagesDTOObservable;
  }

  /**
   * Builds a fresh options map, so this route sends only expanded and optionally presenceStatus.
   * Paging and reverse settings from the request are not sent.
   */
  private Observable<ConversationMessagesDTO> getMessagesWithConversationInfo(GetMessagesRequest getMessagesRequest, MessageApiRest messagesApiRestLocal) {

    Map<String, String> options = new HashMap<>();
    options.put(PARAM_EXPANDED, TRUE);

    if (isActivePresenceIndicator) {
      options.put(PARAM_PRESENCE, TRUE);
    }

    return messagesApiRestLocal.getConversationMessages(getMessagesRequest.getUserId(), getMessagesRequest.getItemType(),
        getMessagesRequest.getItemId(), getMessagesRequest.getPartnerId(), options)
        .map(conversationMessagesDTOMapper)
        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ConversationMessagesDTO>>() {
          @Override
          public ObservableSource<? extends ConversationMessagesDTO> apply(@NonNull Throwable throwable) {

            // Only an HttpException with status 404 is replaced. Every other error, including
            // other HTTP codes and network failures, is passed through unchanged.
            if (throwable instanceof HttpException && ((HttpException) throwable).code() == CREATE_CONVERSATION_NOT_FOUND_STATUS) {
              return Observable.error(new ConversationNotFoundException());
            } else {
              return Observable.error(throwable);
            }
          }
        });
  }

  /**
   * Adds to the map made by MessageParametersMapper, so the request carries the paging keys plus
   * expanded and presenceStatus.
   */
  private Observable<ConversationMessagesDTO> getMessagesWithConversationId(GetMessagesRequest getMessagesRequest, MessageApiRest messagesApiRestLocal, Map<String, String> options) {

    options.put(PARAM_EXPANDED, TRUE);

    if (isActivePresenceIndicator) {
      options.put(PARAM_PRESENCE, TRUE);
    }

    return messagesApiRestLocal.getConversationMessages(getMessagesRequest.getUserId(), getMessagesRequest.getConversationId(), options)
        .map(conversationMessagesDTOMapper);
  }

  public Observable<MessageListDTO> replyMessage(String userId, String conversationId, ReplyMessageRequest replyMessageRequest) {
    // Only this call sets subscribeOn(io). The other calls run on whatever scheduler the caller
    // supplies.
    return messagesApiRest.replyMessage(userId, conversationId, replyMessageRequest)
        .subscribeOn(Schedulers.io())
        .map(messagesDTOMapper);
  }

  public Observable<MarkAsReadDTO> setMessageAsRead(String userId, String conversationId, String messageId) {

    return messagesApiRest.setMessageAsRead(userId, conversationId, messageId, new ReadMessage())
        .map(new Function<Response<ResponseBody>, MarkAsReadDTO>() {
          @Override
          public MarkAsReadDTO apply(Response response) {
            // A 2xx status yields true. A non-2xx response still emits a value rather than an
            // error, in this case false.
            return MarkAsReadDTO.create(response.isSuccessful());
          }
        });
  }

  public Observable<MarkAsReadDTO> setMessageAsUnread(String userId, String conversationId, String messageId) {

    return messagesApiRest.setMessageAsUnread(userId, conversationId, messageId, new ReadMessage())
        .map(new Function<Response<ResponseBody>, MarkAsReadDTO>() {
          @Override
          public MarkAsReadDTO apply(Response response) {
            // The flag is the negation of success, so a 2xx unread response yields MarkAsReadDTO
            // with false, and a failed response yields true.
            return MarkAsReadDTO.create(!response.isSuccessful());
          }
        });
  }

  @Override
  public Observable<MarkConversationAsReadDTO> setConversationAsRead(String userId, String conversationId) {

    return messagesApiRest.setConversationAsRead(userId, conversationId)
        .map(new Function<Response<ResponseBody>, MarkConversationAsReadDTO>() {
          @Override
          public MarkConversationAsReadDTO apply(Response<ResponseBody> responseBodyResponse) {
            // As with setMessageAsRead, only the status decides the flag. The body is not read.
            return MarkConversationAsReadDTO.create(responseBodyResponse.isSuccessful());
          }
        });
  }

  /**
   * Nothing to store, because results come straight from the server on each call.
   */
  @Override
  public void populate(GetMessagesRequest getMessagesRequest, ConversationMessagesDTO queryResult) {

  }

  public void populateMessages(String userId, String conversationId, ReplyMessageRequest replyMessageRequest, MessageListDTO messageDTOList) {

  }

  @Override
  public void populateAsRead(String conversationId, String messageUri, boolean isRead) {

  }

  @Override
  public void invalidate(String conversationId) {

  }

  @Override
  public void clear() {
    // Nothing to clean
  }

  @Override
  public void clear(String conversationId) {

  }
}
