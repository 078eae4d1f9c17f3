/*
 * Turns a picked attachment into a File checked against the file types allowed by the messaging
 * configuration. execute maps each Configuration emitted by the MessagingAgent through a function
 * that extracts the file from the picker result and validates its path. An unsupported file makes
 * that function throw, which ends the stream with an error instead of emitting the file.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.exceptions.FileNotSupportedException;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

@AutoValue
public abstract class ValidateAttachments {

  public static ValidateAttachments create(@NonNull MessagingAgent messagingAgent,
      @NonNull ContentTypeProvider contentTypeProvider) {
    return new AutoValue_ValidateAttachments(messagingAgent, contentTypeProvider);
  }

  @NonNull abstract MessagingAgent getMessagingAgent();

  @NonNull abstract ContentTypeProvider getContentTypeProvider();

  public Observable<File> execute(AttachmentProvider attachmentProvider, final Context context,
      final Intent data) {
    // Extraction runs inside map, so it happens once per configuration emission, on the thread
    // that delivers that emission.
    return getMessagingAgent().getConfiguration()
        .map(validateAttachmentMap(attachmentProvider, context, data));
  }

  private Function<Configuration, File> validateAttachmentMap(
      final AttachmentProvider attachmentProvider, final Context context, final Intent data) {
    return new Function<Configuration, File>() {
      @Override public File apply(Configuration configuration) {
        File file = attachmentProvider.extractAttachment(context, data);
        // A null file skips validation and is passed on as is.
        if (file != null) {
          validateSupportedFiles(file.getAbsolutePath(), configuration);
        }
        return file;
      }
    };
  }

  /**
   * An empty path is accepted without any checks. Matching is case-insensitive: the MIME type
   * derived from the path is tried first, and the extension is tried only when no MIME type
   * matched. If both lists are null or empty, every non-empty path is rejected.
   */
  private void validateSupportedFiles(String filePath, Configuration configuration) {
    if (!StringUtils.isEmpty(filePath)) {
      boolean fileIsSupported = false;
      List<String> mimeTypes = configuration.getMimeTypes();
      List<String> extensions = configuration.getExtensions();
      String mimeTypeFromExtension = getContentTypeProvider().getMimeTypeFromExtension(filePath);
      String fileExtension = getContentTypeProvider().getFileExtension(filePath);
      // For example, if the provider returns "image/png" and the configured types are
      // ["IMAGE/PNG"], this loop accepts the file and the extension loop is skipped.
      if (mimeTypes != null && !mimeTypes.isEmpty() && !StringUtils.isEmpty(mimeTypeFromExtension)) {
        for (String mimeType : mimeTypes) {
          if (mimeTypeFromExtension.equalsIgnoreCase(mimeType)) {
            fileIsSupported = true;
            break;
          }
        }
      }

      if (!fileIsSupported && extensions != null && !extensions.isEmpty() && !StringUtils.isEmpty(
          fileExtension)) {
        for (String extension : extensions) {
          if (fileExtension.equalsIgnoreCase(extension)) {
            fileIsSupported = true;
            break;
          }
        }
      }

      if (!fileIsSupported) {
        // This exception must be unchecked, since neither apply nor this method declares it. It
        // reaches subscribers as the observable's error.
        throw new FileNotSupportedException();
      }
    }
  }
}
