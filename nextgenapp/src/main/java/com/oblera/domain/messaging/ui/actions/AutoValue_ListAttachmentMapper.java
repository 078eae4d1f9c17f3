/*
 * Stores the camera, file and optional other attachment providers that ListAttachmentMapper.apply
 * assembles into a list, and gives the mapper value equality over all three. The camera and file
 * providers must be non-null and are checked in the constructor. The list of other providers may
 * be null and is kept as given.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import java.util.List;

final class AutoValue_ListAttachmentMapper extends ListAttachmentMapper {

  private final AttachmentProvider cameraProvider;
  private final AttachmentProvider fileProvider;
  private final List<AttachmentProvider> otherProviders;

  AutoValue_ListAttachmentMapper(
      AttachmentProvider cameraProvider,
      AttachmentProvider fileProvider,
      @Nullable List<AttachmentProvider> otherProviders) {
    if (cameraProvider == null) {
      throw new NullPointerException("Null cameraProvider");
    }
    this.cameraProvider = cameraProvider;
    if (fileProvider == null) {
      throw new NullPointerException("Null fileProvider");
    }
    this.fileProvider = fileProvider;
    // The list is stored as passed, with no copy made here, so later changes to the caller's list
    // show up in apply.
    this.otherProviders = otherProviders;
  }

  @Override
  @NonNull
  protected AttachmentProvider getCameraProvider() {
    return cameraProvider;
  }

  @Override
  @NonNull
  protected AttachmentProvider getFileProvider() {
    return fileProvider;
  }

  @Nullable
  @Override
  protected List<AttachmentProvider> getOtherProviders() {
    return otherProviders;
  }

  @Override
  public String toString() {
    return "ListAttachmentMapper{"
        + "cameraProvider=" + cameraProvider + ", "
        + "fileProvider=" + fileProvider + ", "
        + "otherProviders=" + otherProviders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListAttachmentMapper) {
      ListAttachmentMapper that = (ListAttachmentMapper) o;
      return (this.cameraProvider.equals(that.getCameraProvider()))
           && (this.fileProvider.equals(that.getFileProvider()))
           && ((this.otherProviders == that.getOtherProviders())
                || (this.otherProviders != null && this.otherProviders.equals(that.getOtherProviders())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.cameraProvider.hashCode();
    h *= 1000003;
    h ^= this.fileProvider.hashCode();
    h *= 1000003;
    // A null list contributes 0, which matches equals treating two null lists as equal.
    h ^= (otherProviders == null) ? 0 : this.otherProviders.hashCode();
    return h;
  }

}
