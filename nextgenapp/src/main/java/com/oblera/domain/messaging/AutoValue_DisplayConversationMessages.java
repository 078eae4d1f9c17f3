package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import java.util.List;

final class AutoValue_DisplayConversationMessages extends DisplayConversationMessages {

  private final DisplayConversation conversation;

  private final String previousParams;

  private final String nextParams;

  private final List<DisplayMessage> messages;

  AutoValue_DisplayConversationMessages(
      @Nullable DisplayConversation conversation,
      @Nullable String previousParams,
      @Nullable String nextParams,
      List<DisplayMessage> messages) {
    this.conversation = conversation;
    this.previousParams = previousParams;
    this.nextParams = nextParams;
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
  }

  @Nullable
  @Override
  public DisplayConversation getConversation() {
    return conversation;
  }

  @Nullable
  @Override
  public String getPreviousParams() {
    return previousParams;
  }

  @Nullable
  @Override
  public String getNextParams() {
    return nextParams;
  }

  @NonNull
  @Override
  public List<DisplayMessage> getMessages() {
    return messages;
  }

  @Override
  public String toString() {
    return "DisplayConversationMessages{"
         + "conversation=" + conversation + ", "
         + "previousParams=" + previousParams + ", "
         + "nextParams=" + nextParams + ", "
         + "messages=" + messages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayConversationMessages) {
      DisplayConversationMessages that = (DisplayConversationMessages) o;
      return (this.conversation == null ? that.getConversation() == null : this.conversation.equals(that.getConversation()))
          && (this.previousParams == null ? that.getPreviousParams() == null : this.previousParams.equals(that.getPreviousParams()))
          && (this.nextParams == null ? that.getNextParams() == null : this.nextParams.equals(that.getNextParams()))
          && this.messages.equals(that.getMessages());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (conversation == null) ? 0 : conversation.hashCode();
    h$ *= 1000003;
    h$ ^= (previousParams == null) ? 0 : previousParams.hashCode();
    h$ *= 1000003;
    h$ ^= (nextParams == null) ? 0 : nextParams.hashCode();
    h$ *= 1000003;
    h$ ^= messages.hashCode();
    return h$;
  }

}
