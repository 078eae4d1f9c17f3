/*
 * AutoValue holder of the shared dependencies used to build MessagePresenter instances. create()
 * fills it once, and each provideMessagePresenter call builds a new presenter for one Ui. Every
 * presenter gets a fresh ExecutionContext and a fresh elapsed-time display from the stored
 * factories. The binder, download priority manager, download use case, permission resolver and
 * status flag are shared by every presenter it builds.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.factory.ExecutionContextFactory;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.usecases.DownloadFile;

@AutoValue public abstract class MessagePresenterFactory {

  @NonNull abstract ExecutionContextFactory getExecutionContextFactory();

  @NonNull abstract UiElapsedTimeDisplayFactory getElapsedTimeDisplayFactory();

  @NonNull abstract MessagePresenterBinder getMessagePresenterBinder();

  @NonNull abstract MessageClickListener getMessageClickListener();

  @NonNull abstract DownloadPriorityManager getDownloadPriorityManager();

  @NonNull abstract DownloadFile getDownloadFile();

  @NonNull abstract PermissionResolver getPermissionResolver();

  @NonNull abstract boolean isActiveDisplayMessageStatus();

  @NonNull abstract Context getContext();

  public static MessagePresenterFactory create(@NonNull ExecutionContextFactory executionContextFactory,
      @NonNull UiElapsedTimeDisplayFactory uiElapsedTimeDisplayFactory,
      @NonNull MessagePresenterBinder messagePresenterBinder,
      @NonNull MessageClickListener messageClickListener,
      @NonNull DownloadPriorityManager downloadPriorityManager,
      @NonNull DownloadFile downloadFile,
      @NonNull PermissionResolver permissionResolver,
      boolean isActiveDisplayMessageStatus,
      @NonNull Context context){
    // The arguments must follow the order in which the abstract getters are declared, because that
    // is the parameter order of the constructor AutoValue generates.
    return new AutoValue_MessagePresenterFactory(executionContextFactory, uiElapsedTimeDisplayFactory, messagePresenterBinder, messageClickListener, downloadPriorityManager, downloadFile, permissionResolver, isActiveDisplayMessageStatus, context);
  }

  /**
   * Uses the click listener stored at creation; the two-argument overload lets a caller give one
   * presenter its own listener instead.
   */
  public MessagePresenter provideMessagePresenter(
      @NonNull MessagePresenterInterface.Ui ui) {
    return provideMessagePresenter(ui, getMessageClickListener());
  }

  public MessagePresenter provideMessagePresenter(
      @NonNull MessagePresenterInterface.Ui ui,
      @NonNull MessageClickListener messageClickListener) {
    // Each presenter binds itself to the shared binder in its constructor, so every presenter
    // built here is bound to the same binder in turn.
    return new MessagePresenter(ui,
        getExecutionContextFactory().create(),
        getElapsedTimeDisplayFactory().create(getContext()),
        getMessagePresenterBinder(),
        getDownloadPriorityManager(),
        getDownloadFile(),
        getPermissionResolver(),
        isActiveDisplayMessageStatus(),
        messageClickListener);
  }
}
