/*
 * Holds the same fields as the new-message type: the wrapped from and to addresses, direction,
 * message URI, text and conversation id. Because it is a separate type, a partner-received notice
 * and a new message can be told apart by class.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmPartnerReceivedInMessage extends RtmMessage {


  public static Builder builder() {
    return new AutoValue_RtmPartnerReceivedInMessage.Builder();
  }

  /**
   * Builds the inner RtmInMessage from from and to, then sets the four remaining values in the
   * order of the parameters.
   */
  public static RtmPartnerReceivedInMessage create(String from, String to, String direction, String uri,
                                                   String message, String conversationId) {
    return builder().setRtmInMessage(RtmInMessage.create(from, to)).setDirection(direction).setMessageUri(uri)
                    .setMessage(message).setConversationId(conversationId).build();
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

  public abstract static class Builder {

    public abstract Builder setRtmInMessage(RtmInMessage rtmInMessage);

    public abstract Builder setDirection(String direction);

    public abstract Builder setMessageUri(String messageUri);

    public abstract Builder setMessage(String message);

    public abstract Builder setConversationId(String conversationId);

    public abstract RtmPartnerReceivedInMessage build();
  }

}
