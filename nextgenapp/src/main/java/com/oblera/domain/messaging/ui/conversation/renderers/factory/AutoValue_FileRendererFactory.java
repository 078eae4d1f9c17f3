/*
 * Holds the three collaborators that the FileRendererFactory base class uses to build file message
 * renderers. The constructor rejects nulls, and the base class reads the values back through the
 * getters. equals, hashCode and toString are all derived from these same three fields, so two
 * instances built from equal collaborators behave as interchangeable values.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.support.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

final class AutoValue_FileRendererFactory extends FileRendererFactory {

  private final ContentTypeProvider contentTypeProvider;

  private final RequestManager glideRequestManager;

  private final MessagingImageResourceProvider messagingImageResourceProvider;

  AutoValue_FileRendererFactory(
      ContentTypeProvider contentTypeProvider,
      RequestManager glideRequestManager,
      MessagingImageResourceProvider messagingImageResourceProvider) {
    // Arguments are checked in parameter order, and each one is stored right after its check. The
    // first null argument throws a NullPointerException naming it, so no object is ever created
    // with a missing collaborator. This is what makes the @NonNull getters true.
    if (contentTypeProvider == null) {
      throw new NullPointerException("Null contentTypeProvider");
    }
    this.contentTypeProvider = contentTypeProvider;
    if (glideRequestManager == null) {
      throw new NullPointerException("Null glideRequestManager");
    }
    this.glideRequestManager = glideRequestManager;
    if (messagingImageResourceProvider == null) {
      throw new NullPointerException("Null messagingImageResourceProvider");
    }
    this.messagingImageResourceProvider = messagingImageResourceProvider;
  }

  @Override
  @NonNull
  ContentTypeProvider getContentTypeProvider() {
    return contentTypeProvider;
  }

  @Override
  @NonNull
  RequestManager getGlideRequestManager() {
    return glideRequestManager;
  }

  @Override
  @NonNull
  MessagingImageResourceProvider getMessagingImageResourceProvider() {
    return messagingImageResourceProvider;
  }

  @Override
  public String toString() {
    return "FileRendererFactory{"
         + "contentTypeProvider=" + contentTypeProvider + ", "
         + "glideRequestManager=" + glideRequestManager + ", "
         + "messagingImageResourceProvider=" + messagingImageResourceProvider
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching is done against the abstract type, reading the other object through its getters, so
    // any FileRendererFactory with equal collaborators counts as equal. No null guards are needed
    // because the constructor already refused nulls.
    if (o instanceof FileRendererFactory) {
      FileRendererFactory that = (FileRendererFactory) o;
      return (this.contentTypeProvider.equals(that.getContentTypeProvider()))
           && (this.glideRequestManager.equals(that.getGlideRequestManager()))
           && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash, in
    // declaration order, letting int overflow wrap.
    h *= 1000003;
    h ^= this.contentTypeProvider.hashCode();
    h *= 1000003;
    h ^= this.glideRequestManager.hashCode();
    h *= 1000003;
    h ^= this.messagingImageResourceProvider.hashCode();
    return h;
  }

}
