/*
 * Holds the collaborators behind ImageRendererFactory, namely a content type provider, a Glide
 * request manager and an image resource provider. The abstract base reads them through the getters
 * when it builds image renderers. Value equality, the hash and the text form all come from exactly
 * these three fields.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.support.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

final class AutoValue_ImageRendererFactory extends ImageRendererFactory {

  private final ContentTypeProvider contentTypeProvider;

  private final RequestManager glideRequestManager;

  private final MessagingImageResourceProvider messagingImageResourceProvider;

  AutoValue_ImageRendererFactory(
      ContentTypeProvider contentTypeProvider,
      RequestManager glideRequestManager,
      MessagingImageResourceProvider messagingImageResourceProvider) {
    // Each argument is validated and then stored, one after another. A null argument stops
    // construction with a NullPointerException that carries the argument's name, which guarantees
    // that every getter below returns a non-null value.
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
    return "ImageRendererFactory{"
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
    // Any ImageRendererFactory can match, not only this class, because the other side is read
    // through its abstract getters. Fields are compared with equals, one by one, and the
    // comparison stops at the first mismatch.
    if (o instanceof ImageRendererFactory) {
      ImageRendererFactory that = (ImageRendererFactory) o;
      return (this.contentTypeProvider.equals(that.getContentTypeProvider()))
           && (this.glideRequestManager.equals(that.getGlideRequestManager()))
           && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Fields are combined in declaration order as h = (h * 1000003) ^ fieldHash. Swapping field
    // order would change the hash, but it would still agree with equals, since both use the same
    // three fields.
    h *= 1000003;
    h ^= this.contentTypeProvider.hashCode();
    h *= 1000003;
    h ^= this.glideRequestManager.hashCode();
    h *= 1000003;
    h ^= this.messagingImageResourceProvider.hashCode();
    return h;
  }

}
