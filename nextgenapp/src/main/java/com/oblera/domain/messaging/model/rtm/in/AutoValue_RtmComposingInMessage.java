/*
 * Reports, as an incoming real-time event, whether the partner is typing, optionally for a given
 * item. It wraps the underlying RtmInMessage. Instances come only from the nested Builder, whose
 * build() requires rtmInMessage and typing, while itemId may stay null. equals and hashCode cover
 * all three fields.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_RtmComposingInMessage extends RtmComposingInMessage {

  private final RtmInMessage rtmInMessage;

  private final boolean typing;

  private final String itemId;

  /**
   * Private, so only build() creates instances. rtmInMessage is thus never null when equals and
   * hashCode dereference it.
   */
  private AutoValue_RtmComposingInMessage(
      RtmInMessage rtmInMessage,
      boolean typing,
      @Nullable String itemId) {
    this.rtmInMessage = rtmInMessage;
    this.typing = typing;
    this.itemId = itemId;
  }

  @NonNull
  @Override
  public RtmInMessage getRtmInMessage() {
    return rtmInMessage;
  }

  @Override
  public boolean isTyping() {
    return typing;
  }

  @Nullable
  @Override
  public String getItemId() {
    return itemId;
  }

  @Override
  public String toString() {
    return "RtmComposingInMessage{"
         + "rtmInMessage=" + rtmInMessage + ", "
         + "typing=" + typing + ", "
         + "itemId=" + itemId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RtmComposingInMessage) {
      RtmComposingInMessage that = (RtmComposingInMessage) o;
      // Compares with any RtmComposingInMessage through its getters, and null-aware on itemId.
      // "Started typing" and "stopped typing" events for the same source are never equal.
      return this.rtmInMessage.equals(that.getRtmInMessage())
          && this.typing == that.isTyping()
          && (this.itemId == null ? that.getItemId() == null : this.itemId.equals(that.getItemId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs each field in turn. typing adds 1231 for true or 1237 for
    // false, and a null itemId adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rtmInMessage.hashCode();
    h$ *= 1000003;
    h$ ^= typing ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (itemId == null) ? 0 : itemId.hashCode();
    return h$;
  }

  static final class Builder extends RtmComposingInMessage.Builder {
    private RtmInMessage rtmInMessage;
    /**
     * Boxed so an unset flag is null and can be reported by build(), rather than defaulting to
     * false, which would read as "stopped typing".
     */
    private Boolean typing;
    private String itemId;
    Builder() {
    }
    @Override
    public RtmComposingInMessage.Builder setRtmInMessage(RtmInMessage rtmInMessage) {
      // Rejects null at once, so the error points at this call.
      if (rtmInMessage == null) {
        throw new NullPointerException("Null rtmInMessage");
      }
      this.rtmInMessage = rtmInMessage;
      return this;
    }
    @Override
    public RtmComposingInMessage.Builder setTyping(boolean typing) {
      this.typing = typing;
      return this;
    }
    @Override
    public RtmComposingInMessage.Builder setItemId(String itemId) {
      // No check, as the event may carry no item.
      this.itemId = itemId;
      return this;
    }
    @Override
    public RtmComposingInMessage build() {
      // Collects the names of unset required fields, each with a leading space. Setting only
      // rtmInMessage and forgetting typing throws "Missing required properties: typing".
      String missing = "";
      if (this.rtmInMessage == null) {
        missing += " rtmInMessage";
      }
      if (this.typing == null) {
        missing += " typing";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RtmComposingInMessage(
          this.rtmInMessage,
          this.typing,
          this.itemId);
    }
  }

}
