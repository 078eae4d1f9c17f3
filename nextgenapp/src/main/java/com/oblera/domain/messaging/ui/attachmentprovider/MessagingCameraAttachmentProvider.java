/*
 * Attachment source that takes a photo with the system camera. provideIntentToOpenPicker creates a
 * temporary file, stores it in temporaryFile and passes its URI to the capture intent as the
 * output target; extractAttachment later returns that same file if it exists. The two calls must
 * therefore happen on the same instance and in that order, and each new picker launch replaces the
 * pending file. The result becomes a display message with empty text, and needValidation reports
 * that the file must be checked.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.actions.GenerateDisplayMessage;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.ui.utils.RequestCodes;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;
import com.oblera.domain.messaging.utils.UriProvider;

import java.io.File;
import java.io.IOException;

public abstract class MessagingCameraAttachmentProvider implements AttachmentProvider {

  private static final String TAG = MessagingCameraAttachmentProvider.class.getSimpleName();

  /**
   * Holds the file created by the most recent provideIntentToOpenPicker call. It is the only
   * mutable state here and is left out of equality.
   */
  private File temporaryFile;

  public static MessagingCameraAttachmentProvider create(@NonNull UriProvider uriProvider,
      @NonNull String authority,
      @NonNull TemporaryFileProvider temporaryFileProvider,
      @NonNull String cameraFileExtension,
      @NonNull GenerateDisplayMessage generateDisplayMessage,
      @NonNull PermissionChecker permissionChecker) {
    return new AutoValue_MessagingCameraAttachmentProvider(uriProvider, authority,
        temporaryFileProvider, cameraFileExtension, generateDisplayMessage, permissionChecker);
  }

  @NonNull abstract UriProvider getUriProvider();

  @NonNull abstract String getAuthority();

  @NonNull abstract TemporaryFileProvider getTemporaryFileProvider();

  @NonNull abstract String getCameraFileExtension();

  @NonNull abstract GenerateDisplayMessage getGenerateDisplayMessage();

  @NonNull abstract PermissionChecker permissionChecker();

  @Override public String provideOptionToDisplay(@NonNull Context context) {
    return context.getResources().getString(R.string.mc_camera_attachment_provider_message);
  }

  @Override public int getRequestCode() {
    return RequestCodes.CAMERA_ATTACHMENT_REQUEST_CODE;
  }

  @Override @Nullable public File extractAttachment(@NonNull Context context, @NonNull Intent data) {
    // The context and intent are ignored. Null is returned when no picker has been opened yet or
    // when the file no longer exists.
    return temporaryFile != null && temporaryFile.exists() ? temporaryFile : null;
  }

  @Override @NonNull
  public Intent provideIntentToOpenPicker(@NonNull Activity activity) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    try {
      // If the temporary file provider throws, temporaryFile keeps its earlier value. On any
      // IOException the intent is still returned, but without EXTRA_OUTPUT.
      temporaryFile =
          getTemporaryFileProvider().provideTemporaryFileWithExtension(getCameraFileExtension());

      Uri uri = getUriProvider().provideUriForFile(activity, getAuthority(), temporaryFile);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    } catch (IOException e) {
      Log.e(TAG, "provideIntentToOpenPicker(..) IOException ", e);
    }

    return intent;
  }

  @Override @NonNull public String[] getRequiredPermissions(@NonNull Context context) {
    // WRITE_EXTERNAL_STORAGE is always requested, and CAMERA is added only when the checker
    // returns true for the camera permission.
    String[] permissions = permissionChecker().execute(context, Manifest.permission.CAMERA) ? new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    } : new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    return permissions;
  }

  @Override public AttachmentType getType() {
    return AttachmentType.CAMERA;
  }

  @Override public DisplayMessage generateDisplayMessage(@NonNull Intent data,
      @Nullable File attachment,
      String conversationId, String userProfilePicture) {
    // The message text is always the empty string and the intent is not used. Only the file, the
    // conversation id and the profile picture reach GenerateDisplayMessage.
    return getGenerateDisplayMessage().execute("", attachment, conversationId, userProfilePicture);
  }

  @Override public boolean needValidation() {
    return true;
  }
}
