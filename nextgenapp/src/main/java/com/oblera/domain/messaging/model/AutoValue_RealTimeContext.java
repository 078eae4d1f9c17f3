/*
 * Holds a conversation partner's presence status and jid, either of which may be null. Equality
 * and hashing are null-aware on both fields, so a context with nothing known equals any other
 * empty one.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

/**
 * Has no Builder: the package-visible constructor takes both values directly, and nulls are
 * accepted as they are.
 */
final class AutoValue_RealTimeContext extends RealTimeContext {

  private final String presenceStatus;

  private final String jid;

  AutoValue_RealTimeContext(
      @Nullable String presenceStatus,
      @Nullable String jid) {
    this.presenceStatus = presenceStatus;
    this.jid = jid;
  }

  @Nullable
  @Override
  public String getPresenceStatus() {
    return presenceStatus;
  }

  @Nullable
  @Override
  public String getJid() {
    return jid;
  }

  @Override
  public String toString() {
    return "RealTimeContext{"
         + "presenceStatus=" + presenceStatus + ", "
         + "jid=" + jid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RealTimeContext) {
      RealTimeContext that = (RealTimeContext) o;
      // Two nulls count as equal, and a null on only one side does not. The other side is read
      // through its getters, so any RealTimeContext implementation can match.
      return (this.presenceStatus == null ? that.getPresenceStatus() == null : this.presenceStatus.equals(that.getPresenceStatus()))
          && (this.jid == null ? that.getJid() == null : this.jid.equals(that.getJid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR steps as the other values, with 0 for a null
    // field. With both fields null: 1 becomes 1000003, XOR 0 leaves it, and multiplying by 1000003
    // again gives 1000006000009. That wraps in int arithmetic to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (presenceStatus == null) ? 0 : presenceStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (jid == null) ? 0 : jid.hashCode();
    return h$;
  }

}
