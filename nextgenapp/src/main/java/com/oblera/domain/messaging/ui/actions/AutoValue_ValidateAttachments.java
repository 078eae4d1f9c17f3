/*
 * Pairs the MessagingAgent and ContentTypeProvider that ValidateAttachments works with, and fails
 * fast if either is null. Two instances are equal when both components are equal.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;

final class AutoValue_ValidateAttachments extends ValidateAttachments {

  private final MessagingAgent messagingAgent;
  private final ContentTypeProvider contentTypeProvider;

  AutoValue_ValidateAttachments(
      MessagingAgent messagingAgent,
      ContentTypeProvider contentTypeProvider) {
    // Each argument is checked before its field is set, so a null messagingAgent throws before
    // contentTypeProvider is even looked at.
    if (messagingAgent == null) {
      throw new NullPointerException("Null messagingAgent");
    }
    this.messagingAgent = messagingAgent;
    if (contentTypeProvider == null) {
      throw new NullPointerException("Null contentTypeProvider");
    }
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  @NonNull
  MessagingAgent getMessagingAgent() {
    return messagingAgent;
  }

  @Override
  @NonNull
  ContentTypeProvider getContentTypeProvider() {
    return contentTypeProvider;
  }

  @Override
  public String toString() {
    return "ValidateAttachments{"
        + "messagingAgent=" + messagingAgent + ", "
        + "contentTypeProvider=" + contentTypeProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidateAttachments) {
      ValidateAttachments that = (ValidateAttachments) o;
      return (this.messagingAgent.equals(that.getMessagingAgent()))
           && (this.contentTypeProvider.equals(that.getContentTypeProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order, h = ((1000003 ^ agentHash) * 1000003) ^
    // providerHash, and int overflow wraps silently. Equal instances always give equal values.
    int h = 1;
    h *= 1000003;
    h ^= this.messagingAgent.hashCode();
    h *= 1000003;
    h ^= this.contentTypeProvider.hashCode();
    return h;
  }

}
