/*
 * Holds the one LocationExtractor that GenerateLocationDisplayMessage.execute reads through
 * getLocationExtractor. It rejects null at construction and gives value semantics: two instances
 * are equal when their extractors are equal, and the hash comes from the extractor's hash.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.NonNull;

final class AutoValue_GenerateLocationDisplayMessage extends GenerateLocationDisplayMessage {

  private final LocationExtractor locationExtractor;

  AutoValue_GenerateLocationDisplayMessage(
      LocationExtractor locationExtractor) {
    if (locationExtractor == null) {
      throw new NullPointerException("Null locationExtractor");
    }
    this.locationExtractor = locationExtractor;
  }

  @Override
  @NonNull
  protected LocationExtractor getLocationExtractor() {
    return locationExtractor;
  }

  @Override
  public String toString() {
    return "GenerateLocationDisplayMessage{"
        + "locationExtractor=" + locationExtractor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GenerateLocationDisplayMessage) {
      GenerateLocationDisplayMessage that = (GenerateLocationDisplayMessage) o;
      return (this.locationExtractor.equals(that.getLocationExtractor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 and then XORing mixes each field into h in turn. With one field the
    // result is 1000003 XOR the extractor's hash.
    h *= 1000003;
    h ^= this.locationExtractor.hashCode();
    return h;
  }

}
