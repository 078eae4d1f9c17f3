/*
 * Serializable attachment entry of a reply, with Gson writing the two fields under the names
 * "path" and "contentType".
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.google.gson.annotations.SerializedName;

public class ReplyMessageAttachmentRequest {

  /**
   * The Java field names differ from the JSON keys, so renaming the fields does not change the
   * payload.
   */
  @SerializedName("path")
  private final String attachmentPath;

  @SerializedName("contentType")
  private final String attachmentContentType;

  /**
   * Private, so instances come only from create.
   */
  private ReplyMessageAttachmentRequest(String attachmentPath, String attachmentContentType) {
    this.attachmentPath = attachmentPath;
    this.attachmentContentType = attachmentContentType;
  }

  public static ReplyMessageAttachmentRequest create(String attachmentPath, String attachmentContentType){
    return new ReplyMessageAttachmentRequest(attachmentPath, attachmentContentType);
  }

  public String getAttachmentPath() {
    return attachmentPath;
  }

  public String getAttachmentContentType() {
    return attachmentContentType;
  }
}
