/*
 * Immutable value holding a presence update: an availability flag, a status text and the wrapped
 * sender and recipient message. The nested Builder collects the three values, and build checks
 * that each was set before calling the private constructor, so every instance has a non-null
 * status and inner message. equals, hashCode and toString all read the same three fields.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;

final class AutoValue_RtmPresenceInMessage extends RtmPresenceInMessage {

  private final boolean available;
  private final String userStatus;
  private final RtmInMessage rtmInMessage;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing values.
   */
  private AutoValue_RtmPresenceInMessage(
      boolean available,
      String userStatus,
      RtmInMessage rtmInMessage
  ) {
    this.available = available;
    this.userStatus = userStatus;
    this.rtmInMessage = rtmInMessage;
  }

  @Override
  public boolean isAvailable() {
    return available;
  }

  @NonNull
  @Override
  public String getUserStatus() {
    return userStatus;
  }

  @NonNull
  @Override
  public RtmInMessage getRtmInMessage() {
    return rtmInMessage;
  }

  @Override
  public String toString() {
    return "RtmPresenceInMessage{"
        + "available=" + available + ", "
        + "userStatus=" + userStatus + ", "
        + "rtmInMessage=" + rtmInMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type and reading through its getters lets any RtmPresenceInMessage
    // compare equal, not just this class; userStatus and rtmInMessage are never null here, so
    // calling equals on them cannot throw.
    if (o instanceof RtmPresenceInMessage) {
      RtmPresenceInMessage that = (RtmPresenceInMessage) o;
      return (this.available == that.isAvailable())
          && (this.userStatus.equals(that.getUserStatus()))
          && (this.rtmInMessage.equals(that.getRtmInMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR mixes the fields in order; 1231 and 1237 are the
    // values Boolean.hashCode gives for true and false.
    int h = 1;
    h *= 1000003;
    h ^= this.available ? 1231 : 1237;
    h *= 1000003;
    h ^= this.userStatus.hashCode();
    h *= 1000003;
    h ^= this.rtmInMessage.hashCode();
    return h;
  }

  static final class Builder extends RtmPresenceInMessage.Builder {
    /**
     * Boxed so an unset flag stays null and build can report it, where a primitive would silently
     * default to false.
     */
    private Boolean available;
    private String userStatus;
    private RtmInMessage rtmInMessage;
    @Override
    public RtmPresenceInMessage.Builder setAvailable(boolean available) {
      this.available = available;
      return this;
    }

    @Override
    public RtmPresenceInMessage.Builder setUserStatus(String userStatus) {
      if (userStatus == null) {
        throw new NullPointerException("Null userStatus");
      }
      this.userStatus = userStatus;
      return this;
    }

    @Override
    public RtmPresenceInMessage.Builder setRtmInMessage(RtmInMessage rtmInMessage) {
      if (rtmInMessage == null) {
        throw new NullPointerException("Null rtmInMessage");
      }
      this.rtmInMessage = rtmInMessage;
      return this;
    }

    @Override
    public RtmPresenceInMessage build() {
      // Names of unset properties are appended so one exception lists them all: with only
      // userStatus set, the message is "Missing required properties: available rtmInMessage".
      String missing = "";
      if (available == null) {
        missing += " available";
      }
      if (userStatus == null) {
        missing += " userStatus";
      }
      if (rtmInMessage == null) {
        missing += " rtmInMessage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RtmPresenceInMessage(
          this.available,
          this.userStatus,
          this.rtmInMessage);
    }
  }

}
