/*
 * Callbacks through which MessagePresenter hands work to its host. The presenter passes itself to
 * bind during construction, then reports read marks, retries, removals, image opening, long
 * presses, avatar taps and storage-permission requests here.
 */
package com.oblera.domain.messaging.presenters;

import android.net.Uri;

import com.oblera.baseui.BasePresenter;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.model.ContentType;

public interface MessagePresenterBinder {
    void bind(BasePresenter presenter);

    void markMessageAsRead(DisplayMessage displayMessage);

    void onRetry(DisplayMessage displayMessage);

    void removePendingMessage(DisplayMessage displayMessage);

    @Deprecated
    void downloadAttachment(
            DisplayMessage displayMessage, DisplayAttachment displayAttachment, boolean forceToDownload,
            MessagePresenter presenter);

    void onOpenImage(Uri uri, ContentType contentType);

    void onContentLongPressed(DisplayMessage displayMessage);

    void avatarClicked();

    void requestWriteExternalStoragePermission();
}
