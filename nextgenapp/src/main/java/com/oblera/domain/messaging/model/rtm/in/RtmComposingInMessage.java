/*
 * Typing indicator from a conversation partner, holding the wrapped from and to addresses, an
 * optional item id and whether typing is on. create builds one through the builder, and
 * createTyping and createStopTyping are shortcuts that fix the flag to true and false.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmComposingInMessage extends RtmMessage {

  public static Builder builder() {
    return new AutoValue_RtmComposingInMessage.Builder();
  }

  @NonNull
  public abstract RtmInMessage getRtmInMessage();

  public abstract boolean isTyping();

  @Nullable
  public abstract String getItemId();

  /**
   * from and to go through RtmInMessage.create, which also derives both user ids from these
   * addresses.
   */
  public static RtmComposingInMessage create(String from, String to, String itemId, boolean isTyping) {
    return builder().setRtmInMessage(RtmInMessage.create(from, to)).setItemId(itemId).setTyping(isTyping)
                    .build();
  }

  public static RtmComposingInMessage createTyping(String from, String to, String itemId) {
    return create(from, to, itemId, true);
  }

  public static RtmComposingInMessage createStopTyping(String from, String to, String itemId) {
    return create(from, to, itemId, false);
  }

  public abstract static class Builder {

    public abstract Builder setRtmInMessage(RtmInMessage message);

    public abstract Builder setTyping(boolean isTyping);

    public abstract Builder setItemId(String itemId);

    public abstract RtmComposingInMessage build();
  }
}
