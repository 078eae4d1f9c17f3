/*
 * Maps a Configuration to the attachment providers to offer, in this order: the camera provider
 * when images are supported, the file provider when documents are, then any extra providers. It is
 * an RxJava Function, so it can be used directly in a map step.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAttachmentMapper implements Function<Configuration, List<AttachmentProvider>> {

  public static ListAttachmentMapper create(@NonNull final AttachmentProvider cameraProvider,
      @NonNull final AttachmentProvider fileProvider, final List<AttachmentProvider> otherAttachmentProviders) {
    return new AutoValue_ListAttachmentMapper(cameraProvider, fileProvider, otherAttachmentProviders);
  }

  public static ListAttachmentMapper create(@NonNull final AttachmentProvider cameraProvider,
      @NonNull final AttachmentProvider fileProvider) {
    return new AutoValue_ListAttachmentMapper(cameraProvider, fileProvider, null);
  }

  @Override
  public List<AttachmentProvider> apply(final Configuration configuration) {
    // A new list is built on each call, so callers may change it without affecting the mapper.
    final List<AttachmentProvider> list = new ArrayList<>();
    // A null configuration adds neither built-in provider, leaving only the extra providers or an
    // empty list.
    if (configuration != null && configuration.isSupportImages()) {
      list.add(getCameraProvider());
    }
    if (configuration != null && configuration.isSupportDocuments()) {
      list.add(getFileProvider());
    }
    if (getOtherProviders() != null) {
      list.addAll(getOtherProviders());
    }
    return list;
  }

  @NonNull
  protected abstract AttachmentProvider getCameraProvider();

  @NonNull
  protected abstract AttachmentProvider getFileProvider();

  @Nullable
  protected abstract List<AttachmentProvider> getOtherProviders();

}
