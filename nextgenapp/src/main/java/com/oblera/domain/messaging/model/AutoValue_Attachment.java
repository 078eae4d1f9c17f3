/*
 * Stores the remote path and content type behind Attachment's abstract getters and supplies the
 * builder that Attachment.builder and toBuilder return. Attachment.Builder.build calls autoBuild
 * here, then sets the file on the new instance, since this class has no field for it.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

/**
 * Generated value holding path and content type; the file field stays in Attachment.
 */
final class AutoValue_Attachment extends Attachment {

  private final String remotePath;

  private final String contentType;

  private AutoValue_Attachment(
      @Nullable String remotePath,
      @Nullable String contentType) {
    this.remotePath = remotePath;
    this.contentType = contentType;
  }

  @Override
  @Nullable
  public String getRemotePath() {
    return remotePath;
  }

  @Override
  @Nullable
  public String getContentType() {
    return contentType;
  }

  /**
   * Only the two value fields are printed; the file does not appear.
   */
  @Override
  public String toString() {
    return "Attachment{"
         + "remotePath=" + remotePath + ", "
         + "contentType=" + contentType
        + "}";
  }

  @Override
  Attachment.Builder autoBuilder() {
    return new AutoValue_Attachment.Builder(this);
  }

  static final class Builder extends Attachment.Builder {
    private String remotePath;
    private String contentType;
    /**
     * Used by Attachment.builder, so both fields start as null until set.
     */
    Builder() {
    }
    /**
     * Copies only the two value fields; toBuilder copies the file separately.
     */
    private Builder(Attachment source) {
      this.remotePath = source.getRemotePath();
      this.contentType = source.getContentType();
    }
    @Override
    public Attachment.Builder setRemotePath(@Nullable String remotePath) {
      this.remotePath = remotePath;
      return this;
    }
    @Override
    public Attachment.Builder setContentType(@Nullable String contentType) {
      this.contentType = contentType;
      return this;
    }
    @Override
    Attachment autoBuild() {
      // No null checks are made, so either value may be null in the result.
      return new AutoValue_Attachment(
          this.remotePath,
          this.contentType);
    }
  }

}
