/*
 * Immutable value type returned by MarkMessageAsRead.create. It holds the MessagingAgent used by
 * execute, and it compares and hashes by that agent only.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_MarkMessageAsRead extends MarkMessageAsRead {

  private final MessagingAgent messageAgent;

  AutoValue_MarkMessageAsRead(
      MessagingAgent messageAgent) {
    // The getter has no @NonNull, yet null is still rejected at construction.
    if (messageAgent == null) {
      throw new NullPointerException("Null messageAgent");
    }
    this.messageAgent = messageAgent;
  }

  @Override
  public MessagingAgent getMessageAgent() {
    return messageAgent;
  }

  @Override
  public String toString() {
    return "MarkMessageAsRead{"
        + "messageAgent=" + messageAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarkMessageAsRead) {
      MarkMessageAsRead that = (MarkMessageAsRead) o;
      // Two instances are equal when their agents are equal.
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
