/*
 * Immutable value type returned by FileToAttachmentTransformer.create. It holds the one
 * ContentTypeProvider that the abstract execute methods read through getContentTypeProvider, and
 * it bases equality, hashing and toString on that provider alone.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;

final class AutoValue_FileToAttachmentTransformer extends FileToAttachmentTransformer {

  private final ContentTypeProvider contentTypeProvider;

  AutoValue_FileToAttachmentTransformer(
      ContentTypeProvider contentTypeProvider) {
    // Rejecting null here lets the getter, equals and hashCode dereference the field without
    // checks.
    if (contentTypeProvider == null) {
      throw new NullPointerException("Null contentTypeProvider");
    }
    this.contentTypeProvider = contentTypeProvider;
  }

  @NonNull
  @Override
  ContentTypeProvider getContentTypeProvider() {
    return contentTypeProvider;
  }

  @Override
  public String toString() {
    return "FileToAttachmentTransformer{"
        + "contentTypeProvider=" + contentTypeProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileToAttachmentTransformer) {
      FileToAttachmentTransformer that = (FileToAttachmentTransformer) o;
      // Matches any FileToAttachmentTransformer through its getter, so two instances are equal
      // exactly when their providers are equal.
      return (this.contentTypeProvider.equals(that.getContentTypeProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= contentTypeProvider.hashCode();
    return h;
  }

}
