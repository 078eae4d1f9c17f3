/*
 * Immutable value type returned by MarkConversationAsRead.create. It holds the MessagingAgent that
 * execute delegates to, and equality and hashing depend on that agent only.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_MarkConversationAsRead extends MarkConversationAsRead {

  private final MessagingAgent messageAgent;

  AutoValue_MarkConversationAsRead(
      MessagingAgent messageAgent) {
    // Null is refused here, so execute can always call the agent.
    if (messageAgent == null) {
      throw new NullPointerException("Null messageAgent");
    }
    this.messageAgent = messageAgent;
  }

  @NonNull
  @Override
  public MessagingAgent getMessageAgent() {
    return messageAgent;
  }

  @Override
  public String toString() {
    return "MarkConversationAsRead{"
        + "messageAgent=" + messageAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarkConversationAsRead) {
      MarkConversationAsRead that = (MarkConversationAsRead) o;
      // Any MarkConversationAsRead whose agent is equal counts as equal, whatever its concrete
      // class.
      return (this.messageAgent.equals(that.getMessageAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= messageAgent.hashCode();
    return h;
  }

}
