/*
 * Reports, as an incoming real-time event, that a partner was blocked or unblocked. It wraps the
 * underlying RtmInMessage, an optional partner id and the blocked flag. Instances come only from
 * the nested Builder, whose build() insists that rtmInMessage and blocked were set, while
 * partnerId may stay null. equals and hashCode cover all three fields.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_RtmBlockedUserInMessage extends RtmBlockedUserInMessage {

  private final RtmInMessage rtmInMessage;

  private final String partnerId;

  private final boolean blocked;

  /**
   * Private, so build() is the only way in. rtmInMessage is therefore non-null in equals and
   * hashCode.
   */
  private AutoValue_RtmBlockedUserInMessage(
      RtmInMessage rtmInMessage,
      @Nullable String partnerId,
      boolean blocked) {
    this.rtmInMessage = rtmInMessage;
    this.partnerId = partnerId;
    this.blocked = blocked;
  }

  @NonNull
  @Override
  public RtmInMessage getRtmInMessage() {
    return rtmInMessage;
  }

  @Nullable
  @Override
  public String getPartnerId() {
    return partnerId;
  }

  @Override
  public boolean isBlocked() {
    return blocked;
  }

  @Override
  public String toString() {
    return "RtmBlockedUserInMessage{"
         + "rtmInMessage=" + rtmInMessage + ", "
         + "partnerId=" + partnerId + ", "
         + "blocked=" + blocked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RtmBlockedUserInMessage) {
      RtmBlockedUserInMessage that = (RtmBlockedUserInMessage) o;
      // Compares with any RtmBlockedUserInMessage through its getters. partnerId is compared
      // null-aware, so two events with no partner id and the same other values are equal.
      return this.rtmInMessage.equals(that.getRtmInMessage())
          && (this.partnerId == null ? that.getPartnerId() == null : this.partnerId.equals(that.getPartnerId()))
          && this.blocked == that.isBlocked();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in order. A null partnerId adds 0, and blocked
    // adds 1231 for true or 1237 for false, so a blocked and an unblocked event otherwise
    // identical hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rtmInMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h$ *= 1000003;
    h$ ^= blocked ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends RtmBlockedUserInMessage.Builder {
    private RtmInMessage rtmInMessage;
    private String partnerId;
    /**
     * Boxed so that null means the flag was never set. build() can then reject a missing value
     * instead of quietly treating it as false.
     */
    private Boolean blocked;
    Builder() {
    }
    @Override
    public RtmBlockedUserInMessage.Builder setRtmInMessage(RtmInMessage rtmInMessage) {
      // Fails at the faulty call rather than waiting for build().
      if (rtmInMessage == null) {
        throw new NullPointerException("Null rtmInMessage");
      }
      this.rtmInMessage = rtmInMessage;
      return this;
    }
    @Override
    public RtmBlockedUserInMessage.Builder setPartnerId(String partnerId) {
      // No check: the partner id may be absent from the incoming event.
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public RtmBlockedUserInMessage.Builder setBlocked(boolean blocked) {
      this.blocked = blocked;
      return this;
    }
    @Override
    public RtmBlockedUserInMessage build() {
      // Lists each missing required field with a leading space, in one exception. A Builder where
      // nothing was set throws "Missing required properties: rtmInMessage blocked", and a null
      // partnerId is not reported.
      String missing = "";
      if (this.rtmInMessage == null) {
        missing += " rtmInMessage";
      }
      if (this.blocked == null) {
        missing += " blocked";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RtmBlockedUserInMessage(
          this.rtmInMessage,
          this.partnerId,
          this.blocked);
    }
  }

}
