/*
 * Abstract request type whose create overloads all funnel into the eight-argument factory, which
 * fills unused fields with null and sets reverse to false by default. One overload targets a
 * conversation id, another targets an item type, item id and partner id, and MessagesApiClient
 * chooses its endpoint by whether the conversation id is empty.
 */
package com.oblera.domain.messaging.repositories.source.message;

import android.support.annotation.Nullable;

public abstract class GetMessagesRequest {

  /**
   * Default ordering for the shorter overloads, which never request reverse order.
   */
  private static final boolean NO_REVERSE = false;

  public static GetMessagesRequest create(String userId, String conversationId, @Nullable String startMessageId, boolean isReverse, Boolean isNext, String itemType, String itemId, String partnerId){

    return new AutoValue_GetMessagesRequest(userId,conversationId,startMessageId,isReverse,isNext,itemType,itemId,partnerId);
  }

  public static GetMessagesRequest create(String userId, String conversationId, @Nullable String startMessageId, boolean isReverse, Boolean isNext){
    return create(userId,conversationId,startMessageId,isReverse,isNext,null,null,null);
  }

  /**
   * Leaves the conversation id null, so MessagesApiClient sends this request to the item/partner
   * endpoint with no paging cursor.
   */
  public static GetMessagesRequest create(String userId, String itemType, String itemId, String partnerId){
    return create(userId,null,null,NO_REVERSE,null,itemType,itemId,partnerId);
  }

  /**
   * Fetches the first page of a known conversation: no start message, no direction, not reversed.
   */
  public static GetMessagesRequest create(String userId, String conversationId){
    return create(userId,conversationId,null,NO_REVERSE,null);
  }

  @Nullable
  public abstract String getUserId();

  @Nullable
  public abstract String getConversationId();

  @Nullable
  public abstract String getStartMessageId();

  public abstract boolean isReverse();

  @Nullable
  public abstract Boolean isNext();

  @Nullable
  public abstract String getItemType();

  @Nullable
  public abstract String getItemId();

  @Nullable
  public abstract String getPartnerId();

}
