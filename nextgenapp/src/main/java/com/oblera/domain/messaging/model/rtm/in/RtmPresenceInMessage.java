/*
 * Presence change for a user, holding availability, a status text and the wrapped from and to
 * addresses. create derives the status from the flag, so true gives "connected" and false gives
 * "disconnected". A builder used directly may set any non-null status, independent of the flag.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmPresenceInMessage extends RtmMessage {


  public static Builder builder() {
    return new AutoValue_RtmPresenceInMessage.Builder();
  }

  public static RtmPresenceInMessage create(String from, String to, boolean available) {
    return builder().setRtmInMessage(RtmInMessage.create(from, to)).setAvailable(available)
                    .setUserStatus(available ? "connected" : "disconnected").build();
  }

  @NonNull
  public abstract RtmInMessage getRtmInMessage();

  public abstract boolean isAvailable();

  @NonNull
  public abstract String getUserStatus();

  public abstract static class Builder {

    public abstract Builder setRtmInMessage(RtmInMessage message);

    public abstract Builder setAvailable(boolean available);

    public abstract Builder setUserStatus(String userStatus);

    public abstract RtmPresenceInMessage build();
  }

}
