/*
 * Backs the reply bar's attachment controls. When attachments are enabled, initialize() loads the
 * configuration, maps it to the allowed providers, and tells the Ui which of the
 * photos-and-documents, camera and location icons to enable. Icon taps, dialog picks and
 * permission results resolve to an AttachmentProvider and go through the Ui's
 * validatePermissionsAndOpen. Activity results are matched by request code and validated into a
 * file path. filteredProviders decides what the user may pick, while attachmentProviders is the
 * full list searched by request code.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper;
import com.oblera.domain.messaging.ui.actions.ValidateAttachments;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider.AttachmentType.CAMERA;
import static com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider.AttachmentType.LOCATION;
import static com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider.AttachmentType.PHOTOS_AND_DOCUMENTS;

public class ReplyBarPresenter extends BasePresenter<ReplyBarPresenter.Ui> {

  private final PermissionResolver permissionResolver;
  /**
   * Full provider list, searched by request code in the result and permission callbacks; it is
   * never reassigned.
   */
  private final List<AttachmentProvider> attachmentProviders;
  private final ValidateAttachments validateAttachments;
  private final ErrorResolver<Ui> errorResolver;
  private final GetConfiguration getConfiguration;
  private final ListAttachmentMapper listAttachmentMapper;
  /**
   * Starts as the default providers and is replaced by the mapped list once the configuration
   * arrives; it drives the icons, the options dialog and lookups by type.
   */
  private List<AttachmentProvider> filteredProviders;
  /**
   * Only ever appended to. It is read only through contains(), so repeated entries do not change
   * any result.
   */
  private final List<AttachmentProvider.AttachmentType> attachmentTypes;
  private final boolean isActiveSendMessageAttachments;

  public ReplyBarPresenter(ErrorFactory errorMessageFactory, Ui ui, ExecutionContext executionContext, GetConfiguration getConfiguration, ListAttachmentMapper listAttachmentMapper,
                           PermissionResolver permissionResolver, List<AttachmentProvider> attachmentProviders,
                           ValidateAttachments validateAttachments, ErrorResolver<Ui> errorResolver,
                           boolean isActiveSendMessageAttachments, List<AttachmentProvider> defaultAttachmentProviders) {
    super(errorMessageFactory, ui, executionContext);
    this.getConfiguration = getConfiguration;
    this.listAttachmentMapper = listAttachmentMapper;
    this.permissionResolver = permissionResolver;
    this.attachmentProviders = attachmentProviders;
    this.validateAttachments = validateAttachments;
    this.errorResolver = errorResolver;
    this.isActiveSendMessageAttachments = isActiveSendMessageAttachments;
    this.attachmentTypes = new ArrayList<>();
    this.filteredProviders = defaultAttachmentProviders;
  }

  @Override public void initialize(Bundle savedState) {
    super.initialize(savedState);
    initializeProviders();
  }

  private void initializeProviders() {
    // With attachments disabled, no configuration is fetched, the icons are not set here, and
    // filteredProviders keeps the defaults passed to the constructor.
    if (isActiveSendMessageAttachments){
      executeUseCase(getConfiguration.execute()
          .map(listAttachmentMapper), new Consumer<List<AttachmentProvider>>() {
        @Override public void accept(List<AttachmentProvider> attachmentProviders) {
          filteredProviders = attachmentProviders;
          mapFilteredProvidersToAttachmentType();
          verifyAttachmentProviders();
        }
      });
    }
  }

  /**
   * A null or empty provider list leaves the type list unchanged.
   */
  private void mapFilteredProvidersToAttachmentType() {
    if (filteredProviders != null && !filteredProviders.isEmpty()) {
      for (int i = 0; i < filteredProviders.size(); i++) {
        AttachmentProvider attachmentProvider = filteredProviders.get(i);
        attachmentTypes.add(attachmentProvider.getType());
      }
    }
  }

  /**
   * Each icon is enabled exactly when some allowed provider has its type; for example, a list
   * holding only a CAMERA provider enables the camera icon and disables the other two.
   */
  private void verifyAttachmentProviders() {
    getUi().serverEnablePhotosAndDocumentsIcon(attachmentTypes.contains(PHOTOS_AND_DOCUMENTS));
    getUi().serverEnableCameraIcon(attachmentTypes.contains(CAMERA));
    getUi().serverEnableLocation(attachmentTypes.contains(LOCATION));
    getUi().validateAttachmentOptionsButton();
  }

  /**
   * With no providers, the builder is returned with no items set.
   */
  public AlertDialog.Builder provideFormAlertDialogBuilder(Context ui, DialogInterface.OnClickListener onClickListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(ui);
    if (filteredProviders != null && !filteredProviders.isEmpty()) {
      // Only camera and photos entries are listed. Clicked item indexes are translated back to
      // positions in filteredProviders before reaching the listener.
      final List<Integer> positions = new ArrayList<>();
      List<CharSequence> options = new ArrayList<>();
      // For providers [LOCATION, CAMERA, PHOTOS_AND_DOCUMENTS], the options hold the camera and
      // photos entries and positions holds [1, 2], so clicking the second item reports position 2.
      for (int i = 0; i < filteredProviders.size(); i++) {
        if (filteredProviders.get(i).getType() == CAMERA || filteredProviders.get(i).getType() == PHOTOS_AND_DOCUMENTS) {
          options.add(filteredProviders.get(i).provideOptionToDisplay(ui));
          positions.add(i);
        }
      }
      CharSequence[] charSequences = options.toArray(new CharSequence[options.size()]);
      final DialogInterface.OnClickListener listener = onClickListener;
      builder.setItems(charSequences, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int item) {
          // With a null listener, item clicks do nothing.
          if (listener != null) {
            listener.onClick(dialog, positions.get(item));
          }
        }
      });
    }
    return builder;
  }

  public AlertDialog.Builder provideFormAlertDialogBuilder(Context ui) {
    return provideFormAlertDialogBuilder(ui, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int item) {
        // The bound check covers filteredProviders having been replaced by a shorter list after
        // the dialog was built.
        if (item < filteredProviders.size()) {
          alertDialogClick(item);
        }
      }
    });
  }

  private void alertDialogClick(int item) {
    AttachmentProvider attachmentProvider = filteredProviders.get(item);
    getUi().validatePermissionsAndOpen(attachmentProvider, permissionResolver);
  }

  /**
   * Types with no allowed provider are ignored; otherwise the first provider of the matching type
   * is used.
   */
  public void attachmentTypeClick(AttachmentProvider.AttachmentType attachmentType) {
    AttachmentProvider attachmentProvider = getAttachmentProviderByType(attachmentType);
    if (attachmentProvider != null) {
      getUi().validatePermissionsAndOpen(attachmentProvider, permissionResolver);
    }
  }

  private AttachmentProvider getAttachmentProviderByType(AttachmentProvider.AttachmentType attachmentType) {
    if (filteredProviders != null && !filteredProviders.isEmpty()) {
      for (int i = 0; i < filteredProviders.size(); i++) {
        AttachmentProvider attachmentProvider = filteredProviders.get(i);
        if (attachmentProvider.getType() == attachmentType) {
          return attachmentProvider;
        }
      }
    }
    return null;
  }

  /**
   * Every provider whose request code matches starts its own validation. A null file result is
   * ignored, and failures go to the error resolver for display on the Ui.
   */
  public void onActivityResult(int requestCode, Intent data, final Context context) {
    for (AttachmentProvider attachmentProvider : attachmentProviders) {
      if (attachmentProvider.getRequestCode() == requestCode) {
        executeUseCase(validateAttachments.execute(attachmentProvider, context, data),
            new Consumer<File>() {
              @Override public void accept(File file) {
                if (file != null) {
                  String filePath = file.getAbsolutePath();
                  getUi().setAttachmentPath(filePath);
                  getUi().onAttachmentValidated();
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) {
                errorResolver.displayError(throwable, getUi());
              }
            });
      }
    }
  }

  /**
   * Reopens each provider with this request code once its permissions are granted, again leaving
   * the permission check to the Ui.
   */
  public void onAllPermissionsGranted(int requestCode) {
    for (AttachmentProvider attachmentProvider : attachmentProviders) {
      if (attachmentProvider.getRequestCode() == requestCode) {
        getUi().validatePermissionsAndOpen(attachmentProvider, permissionResolver);
      }
    }
  }

  /**
   * Only a LOCATION provider is opened despite the missing permissions, through
   * openIntentActivity; other types with the same code are ignored.
   */
  public void onLocationPermissionsNotGranted(int requestCode) {
    for (AttachmentProvider attachmentProvider : attachmentProviders) {
      if (attachmentProvider.getRequestCode() == requestCode && attachmentProvider.getType() == LOCATION) {
        getUi().openIntentActivity(attachmentProvider);
      }
    }
  }

  /**
   * Returns the type of the first provider with this request code, or null if no provider uses it.
   */
  public AttachmentProvider.AttachmentType getAttachmentProviderType(int requestCode) {
    for (AttachmentProvider attachmentProvider : attachmentProviders) {
      if (attachmentProvider.getRequestCode() == requestCode) {
        return attachmentProvider.getType();
      }
    }
    return null;
  }

  /**
   * The three serverEnable calls are always followed by validateAttachmentOptionsButton, so the Ui
   * can update its options button after the icons change.
   */
  public interface Ui extends BasePresenter.Ui {

    void setAttachmentPath(String filePath);

    void showError(MessagingException ue);

    void onAttachmentValidated();

    void validatePermissionsAndOpen(@NonNull AttachmentProvider attachmentProvider, PermissionResolver permissionResolver);

    void openIntentActivity(@NonNull AttachmentProvider attachmentProvider);

    void validateAttachmentOptionsButton();

    void serverEnablePhotosAndDocumentsIcon(boolean enabled);

    void serverEnableCameraIcon(boolean enabled);

    void serverEnableLocation(boolean enabled);
  }
}
