/*
 * Incoming chat message carrying the wrapped from and to addresses together with a direction, a
 * message URI, the text and a conversation id, each of which may be null. create passes all six
 * arguments to the builder in one chain, building the inner RtmInMessage from the two addresses
 * first.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmNewInMessage extends RtmMessage {


  public static Builder builder() {
    return new AutoValue_RtmNewInMessage.Builder();
  }

  @NonNull
  public abstract RtmInMessage getRtmInMessage();

  @Nullable
  public abstract String getDirection();

  @Nullable
  public abstract String getMessageUri();

  @Nullable
  public abstract String getMessage();

  @Nullable
  public abstract String getConversationId();

  /**
   * No argument is checked here; from and to are only turned into user ids inside
   * RtmInMessage.create.
   */
  public static RtmNewInMessage create(@Nullable String from, @Nullable String to, @Nullable String direction,
                                       @Nullable String uri, @Nullable String message,
                                       @Nullable String conversationId) {
    return builder().setRtmInMessage(RtmInMessage.create(from, to)).setDirection(direction).setMessageUri(uri)
                    .setMessage(message).setConversationId(conversationId).build();
  }

  public abstract static class Builder {

    public abstract Builder setRtmInMessage(RtmInMessage rtmInMessage);

    public abstract Builder setDirection(String direction);

    public abstract Builder setMessageUri(String messageUri);

    public abstract Builder setMessage(String message);

    public abstract Builder setConversationId(String conversationId);

    public abstract RtmNewInMessage build();
  }

}
