/*
 * Contract between a message presenter and its row view. The outer methods are the inputs the view
 * forwards, namely render and the click events. Ui lists the drawing calls the presenter makes
 * back, covering text, status, elapsed time, error state, and the attachment's image, spinner or
 * permission-request states.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.baseui.BasePresenter;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;

public interface MessagePresenterInterface {
  void render(DisplayMessage displayMessage);

  void onAttachmentClick(DisplayAttachment attachment);

  void onContentLongClick();

  void onContentClick();

  void onTrashClick();

  void onAvatarClick();
  interface Ui extends BasePresenter.Ui {
    void showMessage(String text);

    /**
     * Takes a string resource id, such as the failed, sent or seen label.
     */
    void showMessageStatus(int messageStatusStringRes);

    void showPublishedText(String text);

    void showErrorView();

    void hideErrorView();

    void showSendingText();

    void hideAttachmentLayout();

    void showImage(DisplayAttachment attachment);

    void showLoadingSpinner(DisplayAttachment attachment);

    void showErrorLoadingFile(DisplayAttachment attachment);

    void showSendingSpinner(DisplayAttachment attachment);

    void showTapToDownloadImage(DisplayAttachment attachment);

    void showTextRequestMessage(DisplayAttachment attachment);

    void toggleMessageInfo();

    void removeStatus();

    void decorateView(boolean hasBackgroundDrawable);
  }
}
