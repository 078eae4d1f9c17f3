/*
 * Sender and recipient addresses of an incoming message, plus user ids taken from them; the other
 * incoming message types wrap one of these. The builder's build fills both user ids from the
 * addresses before finishing.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmInMessage extends RtmMessage {


  public static String extractUserIdFromJid(String jid) {
    // Keeps everything before the last underscore that is followed by letters, digits or hyphens
    // and then "@": "alice_a1b2@host/res" gives "alice". Text without that pattern comes back
    // unchanged, and a null jid becomes the text "null".
    return ("" + jid).replaceAll("(.*)_[0-9a-zA-Z-]*@.*", "$1");
  }

  public static Builder builder() {
    return new AutoValue_RtmInMessage.Builder();
  }

  @Nullable
  public abstract String getFromJid();

  @Nullable
  public abstract String getToJid();

  @Nullable
  public abstract String getToUserId();

  @Nullable
  public abstract String getFromUserId();

  public static RtmInMessage create(@Nullable String from, @Nullable String to) {
    return builder().setFromJid(from).setToJid(to).build();
  }

  public abstract static class Builder {

    abstract String getFromJid();

    abstract String getToJid();

    public abstract Builder setFromJid(String fromJid);

    public abstract Builder setToJid(String toJid);

    abstract Builder setToUserId(String userId);

    abstract Builder setFromUserId(String fromUserId);

    public abstract RtmInMessage autoBuild();

    /**
     * Reads back the addresses set earlier and converts each one, so callers only set addresses.
     */
    public RtmInMessage build() {
      return setToUserId(extractUserIdFromJid(getToJid())).setFromUserId(extractUserIdFromJid(getFromJid()))
                                                         .autoBuild();
    }
  }

}
