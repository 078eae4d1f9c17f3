/*
 * Notice that a conversation was deleted, pairing the wrapped from and to addresses with an
 * optional conversation id. create builds the inner RtmInMessage from the two addresses and passes
 * both values to the builder in one chain.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmDeleteConversationInMessage extends RtmMessage {

  public static Builder builder() {
    return new AutoValue_RtmDeleteConversationInMessage.Builder();
  }

  public static RtmDeleteConversationInMessage create(String from, String to, String conversationId) {
    return builder().setRtmInMessage(RtmInMessage.create(from, to)).setConversationId(conversationId).build();
  }

  @NonNull
  public abstract RtmInMessage getRtmInMessage();

  /**
   * Nullable because create passes on whatever id it receives.
   */
  @Nullable
  public abstract String getConversationId();

  public abstract static class Builder {

    public abstract Builder setRtmInMessage(RtmInMessage message);

    public abstract Builder setConversationId(String conversationId);

    public abstract RtmDeleteConversationInMessage build();
  }

}
