/*
 * Drives one message bubble. render stores a DisplayMessage, and update shows its text and send
 * status, lays out each attachment by status and marks unread messages read through the binder. An
 * attachment with no settled state is fetched with DownloadFile once write-storage permission is
 * granted, and the result updates that attachment's status and view. Clicks on content,
 * attachments, trash and avatar become binder calls such as retry, open image or permission
 * request. Only one download subscription is kept, and starting another or pausing cancels it.
 */
package com.oblera.domain.messaging.presenters;

import android.Manifest;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.baseui.time.ElapsedTimeDisplay;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.R;
import com.oblera.domain.messaging.attachment.MissingPermissionException;
import com.oblera.domain.messaging.model.MessagingFile;
import com.oblera.domain.messaging.repositories.model.MessageDirection;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.usecases.DownloadFile;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MessagePresenter extends BasePresenter<MessagePresenterInterface.Ui>
        implements MessagePresenterInterface {
    private final ElapsedTimeDisplay elapsedTimeDisplay;
    private final MessagePresenterBinder messagePresenterBinder;
    private final DownloadPriorityManager downloadPriorityManager;
    private final DownloadFile downloadFile;
    private final ExecutionContext executionContext;
    private final boolean isActiveDisplayAvatars;
    private final boolean isActiveDisplayMessageStatus;
    /**
     * Asked whether write-external-storage permission is granted before any automatic download
     * starts.
     */
    private PermissionResolver permissionResolver;
    /**
     * Set by render; update and every click handler read it, so render must come first.
     */
    private DisplayMessage displayMessage;
    /**
     * The current download, replaced on each downloadAttachment call.
     */
    private Subscription subscription;

    public MessagePresenter(MessagePresenterInterface.Ui ui, ExecutionContext executionContext,
            ElapsedTimeDisplay elapsedTimeDisplay, MessagePresenterBinder messagePresenterBinder,
            DownloadPriorityManager downloadPriorityManager, DownloadFile downloadFile,
            PermissionResolver permissionResolver, boolean activeDisplayedAvatars,
            boolean isActiveDisplayMessageStatus) {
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
        this.executionContext = executionContext;
        this.isActiveDisplayAvatars = activeDisplayedAvatars;
        this.isActiveDisplayMessageStatus = isActiveDisplayMessageStatus;
        messagePresenterBinder.bind(this);
        this.permissionResolver = permissionResolver;

        // Avatar and status are removed once here rather than in update, because both flags are
        // final.
        if (!this.isActiveDisplayAvatars) {
            getUi().removeAvatar();
        }

        if (!this.isActiveDisplayMessageStatus) {
            getUi().removeStatus();
        }
    }

    public void render(DisplayMessage displayMessage) {
        this.displayMessage = displayMessage;
        update();
    }

    @Override public void update() {
        showStatus();
        showAttachments();
        markAsRead();
    }

    @Override public void pause() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Only unread messages go to the binder, so re-rendering a read message sends nothing.
     */
    private void markAsRead() {
        if (!displayMessage.isRead()) {
            messagePresenterBinder.markMessageAsRead(displayMessage);
        }
    }

    private void showAttachments() {
        if (displayMessage.getAttachmentsCount() > 0) {
            for (DisplayAttachment attachment : displayMessage.getAttachments()) {
                // Checks run in a fixed order for each attachment. A permission error wins first.
                // Next, a message still SENDING shows a spinner whatever the attachment's status.
                // Then come CACHED, LOADING and ERROR_FETCHING, and any other status leads to a
                // download attempt.
                if (attachment.getStatus() == DisplayAttachment.Status.ERROR_PERMISSION) {
                    getUi().showTextRequestMessage(attachment);
                } else if (displayMessage.getStatus() == DisplayMessage.Status.SENDING) {
                    getUi().showLoadingSpinner(attachment);
                } else if (attachment.getStatus() == DisplayAttachment.Status.CACHED) {
                    getUi().showImage(attachment);
                } else if (attachment.getStatus() == DisplayAttachment.Status.LOADING) {
                    getUi().showLoadingSpinner(attachment);
                } else if (attachment.getStatus() == DisplayAttachment.Status.ERROR_FETCHING) {
                    getUi().showErrorLoadingFile(attachment);
                } else {
                    // With permission, a download starts under the manager's forceToDownload
                    // policy and the tap-to-download view is shown. Without it, the attachment is
                    // marked ERROR_PERMISSION, so later renders and clicks take the permission
                    // path.
                    if (permissionResolver
                            .isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The download acts on displayMessage.getAttachment(), not on the loop
                        // variable, and cancels any download still running.
                        downloadAttachment(downloadPriorityManager.forceToDownload());
                        getUi().showTapToDownloadImage(attachment);
                    } else {
                        attachment.setStatus(DisplayAttachment.Status.ERROR_PERMISSION);
                        getUi().showTextRequestMessage(attachment);
                    }
                }
            }
        } else {
            getUi().hideAttachmentLayout();
        }
    }

    /**
     * A permission error asks for permission even on a failed message. A failed outgoing message
     * retries before a cached file would be opened. Anything else forces a download and shows a
     * spinner at once.
     */
    @Override public void onAttachmentClick(DisplayAttachment attachment) {
        if (attachment.getStatus() == DisplayAttachment.Status.ERROR_PERMISSION) {
            messagePresenterBinder.requestWriteExternalStoragePermission();
        } else if (displayMessage.getStatus().equals(DisplayMessage.Status.FAILED) &&
                displayMessage.getDirection().equals(MessageDirection.OUT)) {
            messagePresenterBinder.onRetry(displayMessage);
        } else if (attachment.getStatus() == DisplayAttachment.Status.CACHED) {
            messagePresenterBinder.onOpenImage(attachment.getLocalUri(), attachment.getContentType());
        } else {
            downloadAttachment(true);
            getUi().showLoadingSpinner(attachment);
        }
    }

    /**
     * The text is always shown. SENDING, COMPLETED and READ hide the error view, and the last two
     * also show the elapsed time with the sent or seen label. FAILED shows only the error view,
     * and any other status hides the error view and shows the elapsed time.
     */
    private void showStatus() {
        getUi().showMessage(displayMessage.getText());
        switch (displayMessage.getStatus()) {
            case SENDING:
                getUi().hideErrorView();
                getUi().showSendingText();
                break;
            case COMPLETED:
                showElapsedTime();
                getUi().hideErrorView();
                getUi().showMessageStatus(R.string.mc_sent);
                break;
            case READ:
                showElapsedTime();
                getUi().showMessageStatus(R.string.mc_seen);
                getUi().hideErrorView();
                break;
            case FAILED:
                getUi().showErrorView();
                break;
            default:
                getUi().hideErrorView();
                showElapsedTime();
                break;
        }
    }

    private void showElapsedTime() {
        // A message dated 90,000 ms before now passes 90000 to elapsedTimeToString.
        final long elapsedTime = System.currentTimeMillis() - displayMessage.getDate().getMillis();
        getUi().showPublishedText(elapsedTimeDisplay.elapsedTimeToString(elapsedTime));
    }

    @Override public void onContentLongClick() {
        messagePresenterBinder.onContentLongPressed(displayMessage);
    }

    /**
     * The error view is hidden before either branch. A FAILED message retries whatever its
     * direction, whereas onAttachmentClick also requires OUT.
     */
    @Override public void onContentClick() {
        getUi().hideErrorView();
        if (displayMessage.getStatus() == DisplayMessage.Status.FAILED) {
            messagePresenterBinder.onRetry(displayMessage);
        } else {
            getUi().toggleMessageInfo(displayMessage);
        }
    }

    /**
     * Needs a non-null primary attachment and a non-empty attachment list; otherwise it only
     * cancels the previous download.
     */
    private void downloadAttachment(boolean force) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (displayMessage.getAttachment() != null) {
            final DisplayAttachment attachment = displayMessage.getAttachment();
            if (!displayMessage.getAttachments().isEmpty()) {
                // A forced download marks the attachment LOADING up front, so a render before the
                // result arrives shows the spinner.
                if (force) {
                    displayMessage.getAttachment().setStatus(DisplayAttachment.Status.LOADING);
                }
                Observable<MessagingFile> observable =
                        downloadFile.execute(attachment, force);
                // Results arrive on the observe scheduler and write into the same attachment
                // object the Ui is showing.
                subscription = observable.observeOn(executionContext.getObserveScheduler())
                        .subscribeOn(executionContext.getSubscribeScheduler())
                        .subscribe(
                                new Action1<MessagingFile>() {
                                    @Override public void call(MessagingFile messagingFile) {
                                        attachment.setLocalUri(messagingFile.getUri());
                                        attachment.setStatus(DisplayAttachment.Status.CACHED);
                                        getUi().showImage(attachment);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override public void call(Throwable throwable) {
                                        // A missing permission becomes ERROR_PERMISSION, so the
                                        // next click asks for permission; every other failure
                                        // becomes ERROR_FETCHING.
                                        if (throwable instanceof MissingPermissionException) {
                                            attachment.setStatus(DisplayAttachment.Status.ERROR_PERMISSION);
                                            getUi().showTextRequestMessage(attachment);
                                        } else {
                                            attachment.setStatus(DisplayAttachment.Status.ERROR_FETCHING);
                                            getUi().showErrorLoadingFile(attachment);
                                        }
                                    }
                                }
                        );
            }
        }
    }

    @Override public void onTrashClick() {
        messagePresenterBinder.removePendingMessage(displayMessage);
    }

    @Override public void onAvatarClick() {
        messagePresenterBinder.avatarClicked();
    }
}
