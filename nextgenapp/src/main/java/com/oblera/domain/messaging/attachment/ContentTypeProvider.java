package com.oblera.domain.messaging.attachment;

import android.support.annotation.Nullable;

/**
 * Resolves MIME types and extensions from file paths or URLs.
 */
public interface ContentTypeProvider {
  String getMimeTypeFromExtension(String fileUrl);

  boolean isImage(String contentType);

  /**
   * @param mimeType the mimetype by value
   * @return this method returns null in case the value does not have a file extension
   */
  @Nullable
  String getExtensionFromMimeType(String mimeType);

  /**
   * Null when the path has no extension to read.
   */
  @Nullable
  String getFileExtension(String fileUrl);
}
