/*
 * Immutable value holder for one attachment: a required remote path and content type, an optional
 * local File and a fresh flag, with value-based equality and hashing over all four.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.Nullable;

import java.io.File;

final class AutoValue_AttachmentDTO extends AttachmentDTO {

  private final String remotePath;
  private final String contentType;
  private final File file;
  private final boolean fresh;
  /**
   * Rejects a null remotePath or contentType at once with a NullPointerException naming the field,
   * so those two getters never return null; file may be null.
   */
  AutoValue_AttachmentDTO(
      String remotePath,
      String contentType,
      @Nullable File file,
      boolean fresh) {
    if (remotePath == null) {
      throw new NullPointerException("Null remotePath");
    }
    this.remotePath = remotePath;
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    this.file = file;
    this.fresh = fresh;
  }

  @Override
  public String getRemotePath() {
    return remotePath;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Nullable
  @Override
  public File getFile() {
    return file;
  }

  @Override
  public boolean isFresh() {
    return fresh;
  }

  @Override
  public String toString() {
    return "AttachmentDTO{"
        + "remotePath=" + remotePath + ", "
        + "contentType=" + contentType + ", "
        + "file=" + file + ", "
        + "fresh=" + fresh
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any AttachmentDTO, not just this class, and compares through its getters;
    // two null files count as equal.
    if (o instanceof AttachmentDTO) {
      AttachmentDTO that = (AttachmentDTO) o;
      return (this.remotePath.equals(that.getRemotePath()))
           && (this.contentType.equals(that.getContentType()))
           && (this.file == null ? that.getFile() == null : this.file.equals(that.getFile()))
           && (this.fresh == that.isFresh());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.remotePath.hashCode();
    h *= 1000003;
    h ^= this.contentType.hashCode();
    h *= 1000003;
    // A null file contributes 0, and the boolean mixes in 1231 for true and 1237 for false, the
    // same values Boolean.hashCode gives.
    h ^= (file == null) ? 0 : this.file.hashCode();
    h *= 1000003;
    h ^= fresh ? 1231 : 1237;
    return h;
  }

}
