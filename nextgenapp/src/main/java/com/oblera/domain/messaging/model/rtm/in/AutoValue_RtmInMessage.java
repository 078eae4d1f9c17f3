package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.Nullable;

final class AutoValue_RtmInMessage extends RtmInMessage {

  private final String fromJid;

  private final String toJid;

  private final String toUserId;

  private final String fromUserId;

  private AutoValue_RtmInMessage(
      @Nullable String fromJid,
      @Nullable String toJid,
      @Nullable String toUserId,
      @Nullable String fromUserId) {
    this.fromJid = fromJid;
    this.toJid = toJid;
    this.toUserId = toUserId;
    this.fromUserId = fromUserId;
  }

  @Nullable
  @Override
  public String getFromJid() {
    return fromJid;
  }

  @Nullable
  @Override
  public String getToJid() {
    return toJid;
  }

  @Nullable
  @Override
  public String getToUserId() {
    return toUserId;
  }

  @Nullable
  @Override
  public String getFromUserId() {
    return fromUserId;
  }

  @Override
  public String toString() {
    return "RtmInMessage{"
         + "fromJid=" + fromJid + ", "
         + "toJid=" + toJid + ", "
         + "toUserId=" + toUserId + ", "
         + "fromUserId=" + fromUserId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RtmInMessage) {
      RtmInMessage that = (RtmInMessage) o;
      return (this.fromJid == null ? that.getFromJid() == null : this.fromJid.equals(that.getFromJid()))
          && (this.toJid == null ? that.getToJid() == null : this.toJid.equals(that.getToJid()))
          && (this.toUserId == null ? that.getToUserId() == null : this.toUserId.equals(that.getToUserId()))
          && (this.fromUserId == null ? that.getFromUserId() == null : this.fromUserId.equals(that.getFromUserId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (fromJid == null) ? 0 : fromJid.hashCode();
    h$ *= 1000003;
    h$ ^= (toJid == null) ? 0 : toJid.hashCode();
    h$ *= 1000003;
    h$ ^= (toUserId == null) ? 0 : toUserId.hashCode();
    h$ *= 1000003;
    h$ ^= (fromUserId == null) ? 0 : fromUserId.hashCode();
    return h$;
  }

  static final class Builder extends RtmInMessage.Builder {
    private String fromJid;
    private String toJid;
    private String toUserId;
    private String fromUserId;
    Builder() {
    }
    @Override
    public RtmInMessage.Builder setFromJid(String fromJid) {
      this.fromJid = fromJid;
      return this;
    }
    @Override
    @Nullable String getFromJid() {
      return fromJid;
    }
    @Override
    public RtmInMessage.Builder setToJid(String toJid) {
      this.toJid = toJid;
      return this;
    }
    @Override
    @Nullable String getToJid() {
      return toJid;
    }
    @Override
    RtmInMessage.Builder setToUserId(String toUserId) {
      this.toUserId = toUserId;
      return this;
    }
    @Override
    RtmInMessage.Builder setFromUserId(String fromUserId) {
      this.fromUserId = fromUserId;
      return this;
    }
    @Override
    public RtmInMessage autoBuild() {
      return new AutoValue_RtmInMessage(
          this.fromJid,
          this.toJid,
          this.toUserId,
          this.fromUserId);
    }
  }

}
