/*
 * Value holder behind TextRendererFactory, keeping the Glide request manager and the image
 * resource provider. The constructor refuses nulls, and equals, hashCode and toString depend on
 * exactly these two fields.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.support.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

final class AutoValue_TextRendererFactory extends TextRendererFactory {

  private final RequestManager glideRequestManager;

  private final MessagingImageResourceProvider messagingImageResourceProvider;

  AutoValue_TextRendererFactory(
      RequestManager glideRequestManager,
      MessagingImageResourceProvider messagingImageResourceProvider) {
    // The request manager is checked first, so it is the one reported if both arguments are null.
    // The thrown NullPointerException names the missing argument.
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
    return "TextRendererFactory{"
         + "glideRequestManager=" + glideRequestManager + ", "
         + "messagingImageResourceProvider=" + messagingImageResourceProvider
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A match is checked by type against TextRendererFactory and by each collaborator's equals, so
    // a distinct object with equal collaborators is equal.
    if (o instanceof TextRendererFactory) {
      TextRendererFactory that = (TextRendererFactory) o;
      return (this.glideRequestManager.equals(that.getGlideRequestManager()))
           && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With field hashes g and m, the result is ((1000003 ^ g) * 1000003) ^ m, using wrapping int
    // multiplication.
    h *= 1000003;
    h ^= this.glideRequestManager.hashCode();
    h *= 1000003;
    h ^= this.messagingImageResourceProvider.hashCode();
    return h;
  }

}
