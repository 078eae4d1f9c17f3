/*
 * AutoValue implementation that holds the six collaborators of MessagingCameraAttachmentProvider
 * and gives it value semantics. The constructor is the only place the fields are set, and it
 * requires each one to be non-null, so the accessors, equals and hashCode never see null. Equality
 * and hashing cover only these six values. The temporaryFile kept by the abstract base class plays
 * no part, so two providers that differ only in their pending camera file compare equal.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.actions.GenerateDisplayMessage;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;
import com.oblera.domain.messaging.utils.UriProvider;

final class AutoValue_MessagingCameraAttachmentProvider extends MessagingCameraAttachmentProvider {

  private final UriProvider getUriProvider;

  private final String getAuthority;

  private final TemporaryFileProvider getTemporaryFileProvider;

  private final String getCameraFileExtension;

  private final GenerateDisplayMessage getGenerateDisplayMessage;

  private final PermissionChecker permissionChecker;

  /**
   * Null checks run in parameter order, so when several arguments are null the
   * NullPointerException names the first one, for example "Null getUriProvider".
   */
  AutoValue_MessagingCameraAttachmentProvider(
      UriProvider getUriProvider,
      String getAuthority,
      TemporaryFileProvider getTemporaryFileProvider,
      String getCameraFileExtension,
      GenerateDisplayMessage getGenerateDisplayMessage,
      PermissionChecker permissionChecker) {
    if (getUriProvider == null) {
      throw new NullPointerException("Null getUriProvider");
    }
    this.getUriProvider = getUriProvider;
    if (getAuthority == null) {
      throw new NullPointerException("Null getAuthority");
    }
    this.getAuthority = getAuthority;
    if (getTemporaryFileProvider == null) {
      throw new NullPointerException("Null getTemporaryFileProvider");
    }
    this.getTemporaryFileProvider = getTemporaryFileProvider;
    if (getCameraFileExtension == null) {
      throw new NullPointerException("Null getCameraFileExtension");
    }
    this.getCameraFileExtension = getCameraFileExtension;
    if (getGenerateDisplayMessage == null) {
      throw new NullPointerException("Null getGenerateDisplayMessage");
    }
    this.getGenerateDisplayMessage = getGenerateDisplayMessage;
    if (permissionChecker == null) {
      throw new NullPointerException("Null permissionChecker");
    }
    this.permissionChecker = permissionChecker;
  }

  @NonNull
  @Override
  UriProvider getUriProvider() {
    return getUriProvider;
  }

  @NonNull
  @Override
  String getAuthority() {
    return getAuthority;
  }

  @NonNull
  @Override
  TemporaryFileProvider getTemporaryFileProvider() {
    return getTemporaryFileProvider;
  }

  @NonNull
  @Override
  String getCameraFileExtension() {
    return getCameraFileExtension;
  }

  @NonNull
  @Override
  GenerateDisplayMessage getGenerateDisplayMessage() {
    return getGenerateDisplayMessage;
  }

  @NonNull
  @Override
  PermissionChecker permissionChecker() {
    return permissionChecker;
  }

  @Override
  public String toString() {
    // Renders each property through its own toString, in declaration order.
    return "MessagingCameraAttachmentProvider{"
        + "getUriProvider=" + getUriProvider + ", "
        + "getAuthority=" + getAuthority + ", "
        + "getTemporaryFileProvider=" + getTemporaryFileProvider + ", "
        + "getCameraFileExtension=" + getCameraFileExtension + ", "
        + "getGenerateDisplayMessage=" + getGenerateDisplayMessage + ", "
        + "permissionChecker=" + permissionChecker
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MessagingCameraAttachmentProvider, not only this class. The other side is read
    // through its accessors, so any implementation is compared by the same six values.
    if (o instanceof MessagingCameraAttachmentProvider) {
      MessagingCameraAttachmentProvider that = (MessagingCameraAttachmentProvider) o;
      return (this.getUriProvider.equals(that.getUriProvider()))
          && (this.getAuthority.equals(that.getAuthority()))
          && (this.getTemporaryFileProvider.equals(that.getTemporaryFileProvider()))
          && (this.getCameraFileExtension.equals(that.getCameraFileExtension()))
          && (this.getGenerateDisplayMessage.equals(that.getGenerateDisplayMessage()))
          && (this.permissionChecker.equals(that.permissionChecker()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, in declaration
    // order, with int overflow wrapping silently. The first step gives 1 × 1000003 = 1000003,
    // which is XORed with the UriProvider hash, multiplied again, and so on. Equal objects get
    // equal hashes because the same six fields feed both equals and hashCode.
    int h = 1;
    h *= 1000003;
    h ^= this.getUriProvider.hashCode();
    h *= 1000003;
    h ^= this.getAuthority.hashCode();
    h *= 1000003;
    h ^= this.getTemporaryFileProvider.hashCode();
    h *= 1000003;
    h ^= this.getCameraFileExtension.hashCode();
    h *= 1000003;
    h ^= this.getGenerateDisplayMessage.hashCode();
    h *= 1000003;
    h ^= this.permissionChecker.hashCode();
    return h;
  }
}
