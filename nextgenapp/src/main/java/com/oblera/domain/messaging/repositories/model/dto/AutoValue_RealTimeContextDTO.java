/*
 * Concrete value class behind RealTimeContextDTO that stores only the jid. Presence status lives
 * in the abstract parent, and the parent's build and toBuilder copy it in and out. Its Builder is
 * filled either from setJid or from an existing instance, and autoBuild creates the instance.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.Nullable;

final class AutoValue_RealTimeContextDTO extends RealTimeContextDTO {

  private final String jid;

  private AutoValue_RealTimeContextDTO(@Nullable String jid) {
    this.jid = jid;
  }

  @Nullable
  @Override
  public String getJid() {
    return jid;
  }

  @Override
  public String toString() {
    return "RealTimeContextDTO{"
        + "jid=" + jid
        + "}";
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, then XORs in the jid hash, so a null jid hashes to
    // 1000003. Presence status is left out even though the parent's equals compares it; any two
    // contexts that are equal still share a jid and so share a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (jid == null) ? 0 : jid.hashCode();
    return h$;
  }

  @Override
  RealTimeContextDTO.Builder internalToBuilder() {
    return new AutoValue_RealTimeContextDTO.Builder(this);
  }

  static final class Builder extends RealTimeContextDTO.Builder {
    private String jid;
    Builder() {
    }
    /**
     * Copies only the jid; RealTimeContextDTO.toBuilder adds the presence status on top
     * afterwards.
     */
    private Builder(RealTimeContextDTO source) {
      this.jid = source.getJid();
    }
    @Override
    public RealTimeContextDTO.Builder setJid(@Nullable String jid) {
      this.jid = jid;
      return this;
    }
    @Override
    public RealTimeContextDTO autoBuild() {
      return new AutoValue_RealTimeContextDTO(jid);
    }
  }

}
