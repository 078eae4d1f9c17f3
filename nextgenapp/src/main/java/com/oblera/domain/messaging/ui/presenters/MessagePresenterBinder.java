/*
 * Callbacks through which a message presenter hands navigation, storage and permission work to its
 * host. bind() receives the presenter, and the other methods carry the affected message or file.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.baseui.BasePresenter;
import com.oblera.domain.messaging.DisplayMessage;

import java.io.File;

public interface MessagePresenterBinder {
  void bind(BasePresenter basePresenter);

  void onContentLongPressed(DisplayMessage displayMessage);

  void onRetry(DisplayMessage displayMessage);

  void removePendingMessage(DisplayMessage displayMessage);

  void markMessageAsRead(DisplayMessage displayMessage);

  void onOpenImage(File file, String contentType);

  void avatarClicked();

  void requestRuntimePermission(String[] permissions, int reasonCode);
}
