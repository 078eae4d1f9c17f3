/*
 * Block-state change for a chat partner. create wraps the from and to addresses in an RtmInMessage
 * and stores the partner id and blocked flag through the builder, and getBlockedUserId derives a
 * plain user id from the partner address.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmBlockedUserInMessage extends RtmMessage {

  public static Builder builder() {
    return new AutoValue_RtmBlockedUserInMessage.Builder();
  }

  public static RtmBlockedUserInMessage create(String from, String to, String partnerId, boolean blocked) {
    return builder().setRtmInMessage(RtmInMessage.create(from, to)).setPartnerId(partnerId).setBlocked(blocked)
                    .build();
  }

  @NonNull
  public abstract RtmInMessage getRtmInMessage();

  @Nullable
  public abstract String getPartnerId();

  public abstract boolean isBlocked();

  @Nullable
  public String getBlockedUserId() {
    return RtmInMessage.extractUserIdFromJid(getPartnerId());
  }

  public abstract static class Builder {

    public abstract Builder setRtmInMessage(RtmInMessage message);

    public abstract Builder setPartnerId(String partnerId);

    public abstract Builder setBlocked(boolean isBlocked);

    public abstract RtmBlockedUserInMessage build();
  }

}
