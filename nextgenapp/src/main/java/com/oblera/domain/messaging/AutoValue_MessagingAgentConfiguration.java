package com.oblera.domain.messaging;


final class AutoValue_MessagingAgentConfiguration extends MessagingAgentConfiguration {

  private final boolean activeLocationMessage;

  private final boolean activeDisplayMessageStatus;

  private final boolean activeUserPresenceIndicator;

  private final boolean activeUserTypingIndicator;

  private final boolean activeSendMessageAttachments;

  private final boolean activeDisplayAvatars;

  private AutoValue_MessagingAgentConfiguration(
      boolean activeLocationMessage,
      boolean activeDisplayMessageStatus,
      boolean activeUserPresenceIndicator,
      boolean activeUserTypingIndicator,
      boolean activeSendMessageAttachments,
      boolean activeDisplayAvatars) {
    this.activeLocationMessage = activeLocationMessage;
    this.activeDisplayMessageStatus = activeDisplayMessageStatus;
    this.activeUserPresenceIndicator = activeUserPresenceIndicator;
    this.activeUserTypingIndicator = activeUserTypingIndicator;
    this.activeSendMessageAttachments = activeSendMessageAttachments;
    this.activeDisplayAvatars = activeDisplayAvatars;
  }

  @Override
  public boolean isActiveLocationMessage() {
    return activeLocationMessage;
  }

  @Override
  public boolean isActiveDisplayMessageStatus() {
    return activeDisplayMessageStatus;
  }

  @Override
  public boolean isActiveUserPresenceIndicator() {
    return activeUserPresenceIndicator;
  }

  @Override
  public boolean isActiveUserTypingIndicator() {
    return activeUserTypingIndicator;
  }

  @Override
  public boolean isActiveSendMessageAttachments() {
    return activeSendMessageAttachments;
  }

  @Override
  public boolean isActiveDisplayAvatars() {
    return activeDisplayAvatars;
  }

  @Override
  public String toString() {
    return "MessagingAgentConfiguration{"
         + "activeLocationMessage=" + activeLocationMessage + ", "
         + "activeDisplayMessageStatus=" + activeDisplayMessageStatus + ", "
         + "activeUserPresenceIndicator=" + activeUserPresenceIndicator + ", "
         + "activeUserTypingIndicator=" + activeUserTypingIndicator + ", "
         + "activeSendMessageAttachments=" + activeSendMessageAttachments + ", "
         + "activeDisplayAvatars=" + activeDisplayAvatars
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagingAgentConfiguration) {
      MessagingAgentConfiguration that = (MessagingAgentConfiguration) o;
      return this.activeLocationMessage == that.isActiveLocationMessage()
          && this.activeDisplayMessageStatus == that.isActiveDisplayMessageStatus()
          && this.activeUserPresenceIndicator == that.isActiveUserPresenceIndicator()
          && this.activeUserTypingIndicator == that.isActiveUserTypingIndicator()
          && this.activeSendMessageAttachments == that.isActiveSendMessageAttachments()
          && this.activeDisplayAvatars == that.isActiveDisplayAvatars();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activeLocationMessage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= activeDisplayMessageStatus ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= activeUserPresenceIndicator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= activeUserTypingIndicator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= activeSendMessageAttachments ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= activeDisplayAvatars ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends MessagingAgentConfiguration.Builder {
    private Boolean activeLocationMessage;
    private Boolean activeDisplayMessageStatus;
    private Boolean activeUserPresenceIndicator;
    private Boolean activeUserTypingIndicator;
    private Boolean activeSendMessageAttachments;
    private Boolean activeDisplayAvatars;
    Builder() {
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveLocationMessage(boolean activeLocationMessage) {
      this.activeLocationMessage = activeLocationMessage;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveDisplayMessageStatus(boolean activeDisplayMessageStatus) {
      this.activeDisplayMessageStatus = activeDisplayMessageStatus;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveUserPresenceIndicator(boolean activeUserPresenceIndicator) {
      this.activeUserPresenceIndicator = activeUserPresenceIndicator;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveUserTypingIndicator(boolean activeUserTypingIndicator) {
      this.activeUserTypingIndicator = activeUserTypingIndicator;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveSendMessageAttachments(boolean activeSendMessageAttachments) {
      this.activeSendMessageAttachments = activeSendMessageAttachments;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveDisplayAvatars(boolean activeDisplayAvatars) {
      this.activeDisplayAvatars = activeDisplayAvatars;
      return this;
    }
    @Override
    public MessagingAgentConfiguration build() {
      String missing = "";
      if (this.activeLocationMessage == null) {
        missing += " activeLocationMessage";
      }
      if (this.activeDisplayMessageStatus == null) {
        missing += " activeDisplayMessageStatus";
      }
      if (this.activeUserPresenceIndicator == null) {
        missing += " activeUserPresenceIndicator";
      }
      if (this.activeUserTypingIndicator == null) {
        missing += " activeUserTypingIndicator";
      }
      if (this.activeSendMessageAttachments == null) {
        missing += " activeSendMessageAttachments";
      }
      if (this.activeDisplayAvatars == null) {
        missing += " activeDisplayAvatars";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessagingAgentConfiguration(
          this.activeLocationMessage,
          this.activeDisplayMessageStatus,
          this.activeUserPresenceIndicator,
          this.activeUserTypingIndicator,
          this.activeSendMessageAttachments,
          this.activeDisplayAvatars);
    }
  }

}
