/*
 * Immutable value type returned by GenerateDisplayMessage.create. It stores the
 * ContentTypeProvider that execute uses to type attachments, and it bases equals, hashCode and
 * toString solely on that provider.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;

final class AutoValue_GenerateDisplayMessage extends GenerateDisplayMessage {

  private final ContentTypeProvider contentTypeProvider;

  AutoValue_GenerateDisplayMessage(
      ContentTypeProvider contentTypeProvider) {
    // A null provider fails here at construction, instead of later inside execute when a file is
    // present.
    if (contentTypeProvider == null) {
      throw new NullPointerException("Null contentTypeProvider");
    }
    this.contentTypeProvider = contentTypeProvider;
  }

  @NonNull
  @Override
  protected ContentTypeProvider getContentTypeProvider() {
    return contentTypeProvider;
  }

  @Override
  public String toString() {
    return "GenerateDisplayMessage{"
        + "contentTypeProvider=" + contentTypeProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GenerateDisplayMessage) {
      GenerateDisplayMessage that = (GenerateDisplayMessage) o;
      // Compares through the getter, so any GenerateDisplayMessage with an equal provider counts
      // as equal.
      return (this.contentTypeProvider.equals(that.getContentTypeProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash is 1000003 XOR the provider's hash.
    h *= 1000003;
    h ^= contentTypeProvider.hashCode();
    return h;
  }

}
