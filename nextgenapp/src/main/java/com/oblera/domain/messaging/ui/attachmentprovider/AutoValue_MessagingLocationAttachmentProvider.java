/*
 * AutoValue implementation of MessagingLocationAttachmentProvider that stores a LocationExtractor
 * and a GenerateLocationDisplayMessage. It rejects null for either value and bases toString,
 * equals and hashCode on exactly those two values.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import com.oblera.domain.messaging.ui.actions.GenerateLocationDisplayMessage;
import com.oblera.domain.messaging.ui.actions.LocationExtractor;

final class AutoValue_MessagingLocationAttachmentProvider extends MessagingLocationAttachmentProvider {

  private final LocationExtractor locationExtractor;

  private final GenerateLocationDisplayMessage generateLocationDisplayMessage;

  AutoValue_MessagingLocationAttachmentProvider(
      LocationExtractor locationExtractor,
      GenerateLocationDisplayMessage generateLocationDisplayMessage) {
    // The accessors carry no @NonNull annotation, but these checks still guarantee that they never
    // return null.
    if (locationExtractor == null) {
      throw new NullPointerException("Null locationExtractor");
    }
    this.locationExtractor = locationExtractor;
    if (generateLocationDisplayMessage == null) {
      throw new NullPointerException("Null generateLocationDisplayMessage");
    }
    this.generateLocationDisplayMessage = generateLocationDisplayMessage;
  }

  @Override
  LocationExtractor getLocationExtractor() {
    return locationExtractor;
  }

  @Override
  GenerateLocationDisplayMessage getGenerateLocationDisplayMessage() {
    return generateLocationDisplayMessage;
  }

  @Override
  public String toString() {
    return "MessagingLocationAttachmentProvider{"
        + "locationExtractor=" + locationExtractor + ", "
        + "generateLocationDisplayMessage=" + generateLocationDisplayMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessagingLocationAttachmentProvider qualifies, and its values are read through its
    // accessors, so the comparison is made field by field over the two collaborators.
    if (o instanceof MessagingLocationAttachmentProvider) {
      MessagingLocationAttachmentProvider that = (MessagingLocationAttachmentProvider) o;
      return (this.locationExtractor.equals(that.getLocationExtractor()))
          && (this.generateLocationDisplayMessage.equals(that.getGenerateLocationDisplayMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, then for each field in declaration order multiply by 1000003 and XOR in the
    // field's hash, letting int overflow wrap. The order of the fields matters, so equal objects
    // hash alike but swapped values generally do not.
    int h = 1;
    h *= 1000003;
    h ^= this.locationExtractor.hashCode();
    h *= 1000003;
    h ^= this.generateLocationDisplayMessage.hashCode();
    return h;
  }
}
