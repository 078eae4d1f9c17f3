/*
 * Reports, as an incoming real-time event, that a conversation was deleted. It wraps the
 * underlying RtmInMessage and an optional conversation id. Instances come only from the nested
 * Builder, whose build() requires just rtmInMessage. equals and hashCode cover both fields.
 */
package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_RtmDeleteConversationInMessage extends RtmDeleteConversationInMessage {

  private final RtmInMessage rtmInMessage;

  private final String conversationId;

  /**
   * Private, so instances come only from build(), which guarantees rtmInMessage is non-null.
   */
  private AutoValue_RtmDeleteConversationInMessage(
      RtmInMessage rtmInMessage,
      @Nullable String conversationId) {
    this.rtmInMessage = rtmInMessage;
    this.conversationId = conversationId;
  }

  @NonNull
  @Override
  public RtmInMessage getRtmInMessage() {
    return rtmInMessage;
  }

  @Nullable
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Override
  public String toString() {
    return "RtmDeleteConversationInMessage{"
         + "rtmInMessage=" + rtmInMessage + ", "
         + "conversationId=" + conversationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RtmDeleteConversationInMessage) {
      RtmDeleteConversationInMessage that = (RtmDeleteConversationInMessage) o;
      // Compares with any RtmDeleteConversationInMessage through its getters. conversationId is
      // compared null-aware, so two events without an id and with equal rtmInMessage are equal.
      return this.rtmInMessage.equals(that.getRtmInMessage())
          && (this.conversationId == null ? that.getConversationId() == null : this.conversationId.equals(that.getConversationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field; a null conversationId adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rtmInMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (conversationId == null) ? 0 : conversationId.hashCode();
    return h$;
  }

  static final class Builder extends RtmDeleteConversationInMessage.Builder {
    private RtmInMessage rtmInMessage;
    private String conversationId;
    Builder() {
    }
    @Override
    public RtmDeleteConversationInMessage.Builder setRtmInMessage(RtmInMessage rtmInMessage) {
      // Throws at the call that passes null, before build() is reached.
      if (rtmInMessage == null) {
        throw new NullPointerException("Null rtmInMessage");
      }
      this.rtmInMessage = rtmInMessage;
      return this;
    }
    @Override
    public RtmDeleteConversationInMessage.Builder setConversationId(String conversationId) {
      // Accepts null, so an event without a conversation id still builds; consumers must handle a
      // null getConversationId().
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public RtmDeleteConversationInMessage build() {
      // Only rtmInMessage is required here. The only possible failure is "Missing required
      // properties: rtmInMessage", thrown when setRtmInMessage was never called.
      String missing = "";
      if (this.rtmInMessage == null) {
        missing += " rtmInMessage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RtmDeleteConversationInMessage(
          this.rtmInMessage,
          this.conversationId);
    }
  }

}
