/*
 * User events that a message bubble forwards to its presenter, plus the nested Ui contract the
 * presenter drives. Through that contract it draws the text, status, elapsed time, error view and
 * attachment states.
 */
package com.oblera.domain.messaging.presenters;

import com.oblera.baseui.BasePresenter;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;

public interface MessagePresenterInterface {
    void onContentLongClick();

    void onContentClick();

    void onTrashClick();

    void onAttachmentClick(DisplayAttachment attachment);

    void onAvatarClick();

    interface Ui extends BasePresenter.Ui {

        void hideAttachmentLayout();

        void removeAvatar();

        void showLoadingSpinner(DisplayAttachment displayAttachment);

        void showErrorLoadingFile(DisplayAttachment displayAttachment);

        void showTapToDownloadImage(DisplayAttachment displayAttachment);

        void showImage(DisplayAttachment displayAttachment);

        void removeStatus();

        void showMessage(String text);

        void showPublishedText(String publishedText);

        /**
         * MessagePresenter passes a string resource id here, the sent or seen label.
         */
        void showMessageStatus(int textColor);

        void showSendingText();

        void toggleMessageInfo(DisplayMessage displayMessage);

        /**
         * Shown when an attachment needs write-storage permission; tapping the attachment then
         * leads to a permission request.
         */
        void showTextRequestMessage(DisplayAttachment attachment);

        void showErrorView();

        void hideErrorView();
    }

}
