/*
 * Drives one message row in a conversation. render() stores a DisplayMessage, and update() pushes
 * its text, status label, elapsed time and attachment state to the Ui, then asks the binder to
 * mark it read. Click handlers send retry, open, download, permission and long-press actions to
 * the MessagePresenterBinder, which the constructor binds to this presenter. Attachment downloads
 * run through the DownloadFile use case; their callbacks write the new status back into the
 * DisplayAttachment before redrawing, so the next update() picks the matching branch. render()
 * must run before update() or any click handler, since each of them reads displayMessage.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.support.annotation.NonNull;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.attachment.MissingPermissionException;
import com.oblera.domain.messaging.model.AttachmentStatus;
import com.oblera.domain.messaging.model.MessageStatus;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.RequestCodes;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import io.reactivex.functions.Consumer;

public class MessagePresenter
    extends BasePresenter<MessagePresenterInterface.Ui>
    implements MessagePresenterInterface {

  private final MessagePresenterBinder messagePresenterBinder;
  private final MessagingElapsedTimeDisplay elapsedTimeDisplay;
  /**
   * Set only by render(), and null until render() is first called.
   */
  private DisplayMessage displayMessage;
  private PermissionResolver permissionResolver;
  /**
   * Permission list handed to the binder when an attachment in the ERROR_PERMISSION state is
   * tapped.
   */
  private String[] writeExternalStorage = { "android.permission.WRITE_EXTERNAL_STORAGE" };
  private final DownloadPriorityManager downloadPriorityManager;
  private final DownloadFile downloadFile;
  private final MessageClickListener messageClickListener;

  public MessagePresenter(@NonNull MessagePresenterInterface.Ui ui,
      ExecutionContext executionContext, MessagingElapsedTimeDisplay elapsedTimeDisplay,
      MessagePresenterBinder messagePresenterBinder,
      DownloadPriorityManager downloadPriorityManager,
      DownloadFile downloadFile, PermissionResolver permissionResolver,
      boolean isActiveDisplayMessageStatus, MessageClickListener messageClickListener) {

    super(new ErrorFactory() {
      @Override
      protected UiError createConcreteError(Throwable throwable) {
        return null;
      }
    }, ui, executionContext);
    this.elapsedTimeDisplay = elapsedTimeDisplay;
    this.messagePresenterBinder = messagePresenterBinder;
    this.downloadPriorityManager = downloadPriorityManager;
    this.downloadFile = downloadFile;
    this.messageClickListener = messageClickListener;
    // bind runs before permissionResolver is assigned, so anything the binder calls on this
    // presenter during bind finds that field still null.
    messagePresenterBinder.bind(this);
    this.permissionResolver = permissionResolver;
    // When message status display is off, the status area is removed once, here at construction.
    if (!isActiveDisplayMessageStatus) {
      getUi().removeStatus();
    }
  }

  @Override public void render(DisplayMessage displayMessageLocal) {
    this.displayMessage = displayMessageLocal;
    update();
  }

  /**
   * Redraws everything from the current displayMessage, so it can also be called directly to
   * refresh the row after an attachment's status changes.
   */
  @Override public void update() {
    showStatus();
    showAttachment();
    markAsRead();
  }

  private void markAsRead() {
    // Only unread messages are reported, and a message whose isRead() stays false is reported
    // again on every update.
    if (!displayMessage.isRead())
      messagePresenterBinder.markMessageAsRead(displayMessage);
  }

  private void showAttachment() {
    if (displayMessage.hasAttachment()) {
      DisplayAttachment attachment = displayMessage.getAttachment();
      assert attachment != null;
      // status 6: the storage permission is needed before downloading
      if (attachment.getStatus() == AttachmentStatus.ERROR_PERMISSION) {
        getUi().showTextRequestMessage(attachment);
      } else if (attachment.getStatus() == AttachmentStatus.CREATED || attachment.hasFile()) {
        getUi().showImage(attachment);
        if (displayMessage.getStatus() == MessageStatus.SENDING) {
          getUi().showSendingSpinner(attachment);
        }
      } else {
        // SENDING is checked before the cached, loading and error statuses, so an outgoing
        // attachment without a file shows a loading spinner whatever its status.
        if (displayMessage.getStatus() == MessageStatus.SENDING) {
          getUi().showLoadingSpinner(attachment);
        } else if (attachment.getStatus() == AttachmentStatus.CACHED) {
          getUi().showImage(attachment);
        } else if (attachment.getStatus() == AttachmentStatus.LOADING) {
          getUi().showLoadingSpinner(attachment);
        } else if (attachment.getStatus() == AttachmentStatus.ERROR_FETCHING) {
          getUi().showErrorLoadingFile(attachment);
        } else {
          // Any other status means the file has not been fetched. With storage permission a
          // download starts and the tap-to-download view is shown; without it the status becomes
          // ERROR_PERMISSION, so a later tap requests the permission.
          if (permissionResolver.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")){
            downloadAttachment(downloadPriorityManager.forceToDownload());
            getUi().showTapToDownloadImage(attachment);
          }else{
            attachment.setStatus(AttachmentStatus.ERROR_PERMISSION);
            getUi().showTextRequestMessage(attachment);
          }
        }
      }
    } else {
      getUi().hideAttachmentLayout();
    }
  }

  /**
   * Checks run in order and the first match wins, so a failed outgoing message whose attachment is
   * CACHED is retried, not opened. A tap matching none of the four cases, such as a LOADING
   * attachment on a SENDING message, does nothing.
   */
  @Override public void onAttachmentClick(DisplayAttachment attachment) {
    if(attachment.getStatus() == AttachmentStatus.ERROR_PERMISSION){
      messagePresenterBinder.requestRuntimePermission(this.writeExternalStorage, RequestCodes.WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
    }else if (displayMessage.getStatus() == MessageStatus.FAILED
        && displayMessage.isDirectionOut()) {
      messagePresenterBinder.onRetry(displayMessage);
    } else if (attachment.getStatus() == AttachmentStatus.CREATED
        || attachment.getStatus() == AttachmentStatus.CACHED) {
      messagePresenterBinder.onOpenImage(attachment.getFile(), attachment.getContentType());
    } else if (displayMessage.getStatus() == MessageStatus.READ
        || displayMessage.getStatus() == MessageStatus.COMPLETED) {
      downloadAttachment(downloadPriorityManager.forceToDownload());
      getUi().showLoadingSpinner(attachment);
    }
  }

  /**
   * FAILED and SENDING rows show no elapsed time. COMPLETED and READ show the time followed by the
   * sent or seen label, and any other status shows only the time. showErrorView is reached only
   * for FAILED.
   */
  private void showStatus() {
    getUi().showMessage(displayMessage.getText());

    switch (displayMessage.getStatus()) {
      case MessageStatus.FAILED:
        getUi().showErrorView();
        getUi().showMessageStatus(R.string.mc_failed);
        break;
      case MessageStatus.SENDING:
        getUi().hideErrorView();
        getUi().showSendingText();
        break;
      case MessageStatus.COMPLETED:
        showElapsedTime();
        getUi().hideErrorView();
        getUi().showMessageStatus(R.string.mc_sent);
        break;
      case MessageStatus.READ:
        showElapsedTime();
        getUi().hideErrorView();
        getUi().showMessageStatus(R.string.mc_seen);
        break;
      default:
        getUi().hideErrorView();
        showElapsedTime();
        break;
    }
  }

  private void showElapsedTime() {
    if (displayMessage.getDate() != null) {
      getUi().showPublishedText(
          elapsedTimeDisplay.elapsedTimeToHTMLString(displayMessage.getDate())
      );
    }
  }

  @Override public void onContentLongClick() {
    messagePresenterBinder.onContentLongPressed(displayMessage);
  }

  @Override public void onContentClick() {
    // A listener that returns true consumes the tap; otherwise, or when no listener is set, the
    // default handling below runs.
    if (messageClickListener != null) {
      boolean isClickHandled = messageClickListener.onMessageClicked(displayMessage);
      if (isClickHandled) {
        return;
      }
    }
    getUi().hideErrorView();
    // Unlike onAttachmentClick, this retries a failed message whatever its direction.
    if (displayMessage.getStatus() == MessageStatus.FAILED) {
      messagePresenterBinder.onRetry(displayMessage);
    } else {
      getUi().toggleMessageInfo();
    }
  }

  private void downloadAttachment(boolean force) {
    if (displayMessage.hasAttachment()) {
      final DisplayAttachment attachment = displayMessage.getAttachment();
      assert attachment != null;
      // Marking the attachment LOADING before the request means an update() during the download
      // takes the LOADING branch and shows a spinner instead of starting another download. A
      // non-forced call leaves the status unchanged.
      if (force) {
        displayMessage.getAttachment().setStatus(AttachmentStatus.LOADING);
      }
      executeUseCase(downloadFile.execute(attachment, force),
          new Consumer<DisplayAttachment>() {
            // Both callbacks act on the attachment captured when the call was made, even if
            // render() has since replaced displayMessage.
            @Override public void accept(DisplayAttachment displayAttachment) {
              attachment.setFile(displayAttachment.getFile());
              attachment.setStatus(AttachmentStatus.CACHED);
              getUi().showImage(attachment);
            }
          }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) {
              // A missing-permission failure becomes ERROR_PERMISSION, so the next tap goes to the
              // permission request; every other failure becomes ERROR_FETCHING.
              if (throwable instanceof MissingPermissionException){
                attachment.setStatus(AttachmentStatus.ERROR_PERMISSION);
                getUi().showTextRequestMessage(attachment);
              }else{
                attachment.setStatus(AttachmentStatus.ERROR_FETCHING);
                getUi().showErrorLoadingFile(attachment);
              }
            }
          });
    }
  }

  @Override public void onTrashClick() {
    messagePresenterBinder.removePendingMessage(displayMessage);
  }

  @Override public void onAvatarClick() {
    messagePresenterBinder.avatarClicked();
  }
}
