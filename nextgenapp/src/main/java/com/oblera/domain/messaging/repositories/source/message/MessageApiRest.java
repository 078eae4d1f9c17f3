/*
 * Retrofit contract for the messaging REST endpoints, with each method returning an RxJava
 * Observable. Conversation messages can be fetched either by conversation id or by item type, item
 * id and partner id, with extra query parameters passed as a map. The other calls post a reply and
 * mark a single message read or unread, or a whole conversation read. The read-state calls return
 * the raw HTTP Response so that callers can inspect whether it succeeded.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.repositories.model.api.ReadMessage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MessageApiRest {

  String USER_ID = "userId";
  String MESSAGE_ID = "messageId";
  String CONVERSATION_ID = "conversationId";
  String ITEM_TYPE = "itemType";
  String ITEM_ID = "itemId";
  String PARTNER_ID = "partnerId";

  /**
   * Item-based lookup. Every entry in options is appended as a query parameter, for example
   * expanded=true.
   */
  @GET("api/hal/{" + USER_ID + "}/conversations/{" + ITEM_TYPE + "}/{" + ITEM_ID + "}/{" + PARTNER_ID + "}/messages")
  Observable<ConversationMessagesApiResult> getConversationMessages(@Path(USER_ID) String userId,
                                                                    @Path(ITEM_TYPE) String itemType,
                                                                    @Path(ITEM_ID) String itemId,
                                                                    @Path(PARTNER_ID) String partnerId,
                                                                    @QueryMap Map<String, String> options);

  /**
   * Id-based lookup. The options map carries paging parameters such as pageHash, next and reverse,
   * plus expanded and presenceStatus.
   */
  @GET("api/hal/{" + USER_ID + "}/conversations/{" + CONVERSATION_ID + "}/messages")
  Observable<ConversationMessagesApiResult> getConversationMessages(@Path(USER_ID) String userId,
                                                                    @Path(CONVERSATION_ID) String conversationInternalId,
                                                                    @QueryMap Map<String, String> options);

  /**
   * Posts the reply body, which Retrofit serializes, and returns the created message result.
   */
  @POST("api/hal/{" + USER_ID + "}/conversations/{" + CONVERSATION_ID + "}/messages")
  Observable<MessageApiResult> replyMessage(@Path(USER_ID) String userId,
                                            @Path(CONVERSATION_ID) String conversationId,
                                            @Body ReplyMessageRequest replyMessageRequest);

  /**
   * Both message-level read-state PUTs send a ReadMessage body. The conversation-level PUT sends
   * no body.
   */
  @PUT("api/hal/{" + USER_ID + "}/conversations/{" + CONVERSATION_ID + "}/messages/{" + MESSAGE_ID + "}/read")
  Observable<Response<ResponseBody>> setMessageAsRead(@Path(USER_ID) String userId,
                                                      @Path(CONVERSATION_ID) String conversationId,
                                                      @Path(MESSAGE_ID) String messageId,
                                                      @Body ReadMessage readMessage);

  /**
   * Marks every message of the conversation read in one call. The caller reads the outcome only
   * from the response status.
   */
  @PUT("api/hal/{" + USER_ID + "}/conversations/{" + CONVERSATION_ID + "}/read")
  Observable<Response<ResponseBody>> setConversationAsRead(@Path(USER_ID) String userId,
                                                           @Path(CONVERSATION_ID) String conversationId);

  /**
   * Same path shape as setMessageAsRead, but ending in /unread.
   */
  @PUT("api/hal/{" + USER_ID + "}/conversations/{" + CONVERSATION_ID + "}/messages/{" + MESSAGE_ID + "}/unread")
  Observable<Response<ResponseBody>> setMessageAsUnread(@Path(USER_ID) String userId,
                                                        @Path(CONVERSATION_ID) String conversationId,
                                                        @Path(MESSAGE_ID) String messageId,
                                                        @Body ReadMessage readMessage);
}
