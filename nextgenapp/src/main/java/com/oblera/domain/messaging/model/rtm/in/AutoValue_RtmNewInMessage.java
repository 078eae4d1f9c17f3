package com.oblera.domain.messaging.model.rtm.in;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_RtmNewInMessage extends RtmNewInMessage {

  private final RtmInMessage rtmInMessage;

  private final String direction;

  private final String messageUri;

  private final String message;

  private final String conversationId;

  private AutoValue_RtmNewInMessage(
      RtmInMessage rtmInMessage,
      @Nullable String direction,
      @Nullable String messageUri,
      @Nullable String message,
      @Nullable String conversationId) {
    this.rtmInMessage = rtmInMessage;
    this.direction = direction;
    this.messageUri = messageUri;
    this.message = message;
    this.conversationId = conversationId;
  }

  @NonNull
  @Override
  public RtmInMessage getRtmInMessage() {
    return rtmInMessage;
  }

  @Nullable
  @Override
  public String getDirection() {
    return direction;
  }

  @Nullable
  @Override
  public String getMessageUri() {
    return messageUri;
  }

  @Nullable
  @Override
  public String getMessage() {
    return message;
  }

  @Nullable
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Override
  public String toString() {
    return "RtmNewInMessage{"
         + "rtmInMessage=" + rtmInMessage + ", "
         + "direction=" + direction + ", "
         + "messageUri=" + messageUri + ", "
         + "message=" + message + ", "
         + "conversationId=" + conversationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RtmNewInMessage) {
      RtmNewInMessage that = (RtmNewInMessage) o;
      return this.rtmInMessage.equals(that.getRtmInMessage())
          && (this.direction == null ? that.getDirection() == null : this.direction.equals(that.getDirection()))
          && (this.messageUri == null ? that.getMessageUri() == null : this.messageUri.equals(that.getMessageUri()))
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && (this.conversationId == null ? that.getConversationId() == null : this.conversationId.equals(that.getConversationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rtmInMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (direction == null) ? 0 : direction.hashCode();
    h$ *= 1000003;
    h$ ^= (messageUri == null) ? 0 : messageUri.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (conversationId == null) ? 0 : conversationId.hashCode();
    return h$;
  }

  static final class Builder extends RtmNewInMessage.Builder {
    private RtmInMessage rtmInMessage;
    private String direction;
    private String messageUri;
    private String message;
    private String conversationId;
    Builder() {
    }
    @Override
    public RtmNewInMessage.Builder setRtmInMessage(RtmInMessage rtmInMessage) {
      if (rtmInMessage == null) {
        throw new NullPointerException("Null rtmInMessage");
      }
      this.rtmInMessage = rtmInMessage;
      return this;
    }
    @Override
    public RtmNewInMessage.Builder setDirection(String direction) {
      this.direction = direction;
      return this;
    }
    @Override
    public RtmNewInMessage.Builder setMessageUri(String messageUri) {
      this.messageUri = messageUri;
      return this;
    }
    @Override
    public RtmNewInMessage.Builder setMessage(String message) {
      this.message = message;
      return this;
    }
    @Override
    public RtmNewInMessage.Builder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public RtmNewInMessage build() {
      String missing = "";
      if (this.rtmInMessage == null) {
        missing += " rtmInMessage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RtmNewInMessage(
          this.rtmInMessage,
          this.direction,
          this.messageUri,
          this.message,
          this.conversationId);
    }
  }

}
