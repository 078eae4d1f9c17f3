package com.oblera.domain.messaging;

import android.support.annotation.Nullable;

final class AutoValue_DisplayRtmContext extends DisplayRtmContext {

  private final String jid;

  private final String realTimeStatus;

  private AutoValue_DisplayRtmContext(
      @Nullable String jid,
      @Nullable String realTimeStatus) {
    this.jid = jid;
    this.realTimeStatus = realTimeStatus;
  }

  @Nullable
  @Override
  public String getJid() {
    return jid;
  }

  @Nullable
  @Override
  public String getRealTimeStatus() {
    return realTimeStatus;
  }

  @Override
  public String toString() {
    return "DisplayRtmContext{"
         + "jid=" + jid + ", "
         + "realTimeStatus=" + realTimeStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayRtmContext) {
      DisplayRtmContext that = (DisplayRtmContext) o;
      return (this.jid == null ? that.getJid() == null : this.jid.equals(that.getJid()))
          && (this.realTimeStatus == null ? that.getRealTimeStatus() == null : this.realTimeStatus.equals(that.getRealTimeStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (jid == null) ? 0 : jid.hashCode();
    h$ *= 1000003;
    h$ ^= (realTimeStatus == null) ? 0 : realTimeStatus.hashCode();
    return h$;
  }

  @Override
  public DisplayRtmContext.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DisplayRtmContext.Builder {
    private String jid;
    private String realTimeStatus;
    Builder() {
    }
    private Builder(DisplayRtmContext source) {
      this.jid = source.getJid();
      this.realTimeStatus = source.getRealTimeStatus();
    }
    @Override
    public DisplayRtmContext.Builder setJid(String jid) {
      this.jid = jid;
      return this;
    }
    @Override
    public DisplayRtmContext.Builder setRealTimeStatus(String realTimeStatus) {
      this.realTimeStatus = realTimeStatus;
      return this;
    }
    @Override
    public DisplayRtmContext build() {
      return new AutoValue_DisplayRtmContext(
          this.jid,
          this.realTimeStatus);
    }
  }

}
