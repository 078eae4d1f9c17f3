/*
 * Value class for a pending message with optional text and an optional file. Equality, hashing and
 * toString are computed from exactly these two fields.
 */
package com.oblera.domain.messaging.domain;

import android.support.annotation.Nullable;

import java.io.File;

final class AutoValue_PendingMessage extends PendingMessage {

  private final String text;

  private final File file;

  AutoValue_PendingMessage(
      @Nullable String text,
      @Nullable File file) {
    this.text = text;
    this.file = file;
  }

  @Override
  @Nullable
  public String getText() {
    return text;
  }

  @Override
  @Nullable
  public File getFile() {
    return file;
  }

  @Override
  public String toString() {
    return "PendingMessage{"
         + "text=" + text + ", "
         + "file=" + file
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PendingMessage) {
      PendingMessage that = (PendingMessage) o;
      // Compares through the other object's getters, so any PendingMessage with equal text and
      // file is equal, and two null fields count as equal.
      return ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && ((this.file == null) ? (that.getFile() == null) : this.file.equals(that.getFile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in declaration order: multiply by 1000003, then XOR the field hash, using 0 for
    // null. With both fields null, h goes 1, then 1000003, and the second multiply wraps to
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (file == null) ? 0 : this.file.hashCode();
    return h;
  }

}
