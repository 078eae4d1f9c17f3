/*
 * AutoValue implementation of MessagingGalleryAttachmentProvider that keeps a
 * TemporaryFileProvider and a GenerateDisplayMessage, both required non-null. Its toString, equals
 * and hashCode are built from just those two values, so providers with equal collaborators are
 * interchangeable as keys.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.actions.GenerateDisplayMessage;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

final class AutoValue_MessagingGalleryAttachmentProvider extends MessagingGalleryAttachmentProvider {

  private final TemporaryFileProvider temporaryFileProvider;

  private final GenerateDisplayMessage generateDisplayMessage;

  AutoValue_MessagingGalleryAttachmentProvider(
      TemporaryFileProvider temporaryFileProvider,
      GenerateDisplayMessage generateDisplayMessage) {
    // Validation follows parameter order and throws NullPointerException before any later field is
    // assigned.
    if (temporaryFileProvider == null) {
      throw new NullPointerException("Null temporaryFileProvider");
    }
    this.temporaryFileProvider = temporaryFileProvider;
    if (generateDisplayMessage == null) {
      throw new NullPointerException("Null generateDisplayMessage");
    }
    this.generateDisplayMessage = generateDisplayMessage;
  }

  @NonNull
  @Override
  protected TemporaryFileProvider getTemporaryFileProvider() {
    return temporaryFileProvider;
  }

  @NonNull
  @Override
  protected GenerateDisplayMessage getGenerateDisplayMessage() {
    return generateDisplayMessage;
  }

  @Override
  public String toString() {
    return "MessagingGalleryAttachmentProvider{"
        + "temporaryFileProvider=" + temporaryFileProvider + ", "
        + "generateDisplayMessage=" + generateDisplayMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessagingGalleryAttachmentProvider qualifies, and the other side is compared through its
    // accessors, so the comparison does not depend on which implementation it is.
    if (o instanceof MessagingGalleryAttachmentProvider) {
      MessagingGalleryAttachmentProvider that = (MessagingGalleryAttachmentProvider) o;
      return (this.temporaryFileProvider.equals(that.getTemporaryFileProvider()))
          && (this.generateDisplayMessage.equals(that.getGenerateDisplayMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This is the same mixing as in the other providers: start at 1, then for each field multiply
    // by 1000003 and XOR in the field's hash. With two fields, the first step gives 1000003 ^ h1
    // before the second multiplication.
    int h = 1;
    h *= 1000003;
    h ^= this.temporaryFileProvider.hashCode();
    h *= 1000003;
    h ^= this.generateDisplayMessage.hashCode();
    return h;
  }
}
