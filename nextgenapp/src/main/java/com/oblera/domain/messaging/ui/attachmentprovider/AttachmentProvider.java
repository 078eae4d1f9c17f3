/*
 * Contract for one way of attaching content to a message. An implementation supplies the menu
 * label, the request code and the intent that opens the picker, along with the permissions that
 * picker needs. Afterwards it turns the picker result into a File and a DisplayMessage, and
 * getType reports which of the three AttachmentType kinds it is.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.oblera.domain.messaging.DisplayMessage;

import java.io.File;

public interface AttachmentProvider {

  String provideOptionToDisplay(@NonNull Context context);

  int getRequestCode();

  /**
   * May return null, in which case ValidateAttachments skips validation. It is annotated for
   * worker-thread use only.
   */
  @Nullable @WorkerThread File extractAttachment(Context context, Intent data);

  @NonNull Intent provideIntentToOpenPicker(@NonNull Activity activity)
      throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException;

  @NonNull String[] getRequiredPermissions(@NonNull Context context);

  enum AttachmentType {PHOTOS_AND_DOCUMENTS, LOCATION, CAMERA}

  AttachmentType getType();

  DisplayMessage generateDisplayMessage(@NonNull Intent data, @Nullable File attachment,
      String conversationId, String userProfilePicture);

  boolean needValidation();
}
