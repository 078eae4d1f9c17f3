package com.oblera.domain.messaging.ui.presenters;

import android.content.Context;
import android.support.annotation.NonNull;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.factory.ExecutionContextFactory;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.usecases.DownloadFile;

final class AutoValue_MessagePresenterFactory extends MessagePresenterFactory {

  private final ExecutionContextFactory executionContextFactory;

  private final UiElapsedTimeDisplayFactory elapsedTimeDisplayFactory;

  private final MessagePresenterBinder messagePresenterBinder;

  private final MessageClickListener messageClickListener;

  private final DownloadPriorityManager downloadPriorityManager;

  private final DownloadFile downloadFile;

  private final PermissionResolver permissionResolver;

  private final boolean activeDisplayMessageStatus;

  private final Context context;

  AutoValue_MessagePresenterFactory(
      ExecutionContextFactory executionContextFactory,
      UiElapsedTimeDisplayFactory elapsedTimeDisplayFactory,
      MessagePresenterBinder messagePresenterBinder,
      MessageClickListener messageClickListener,
      DownloadPriorityManager downloadPriorityManager,
      DownloadFile downloadFile,
      PermissionResolver permissionResolver,
      boolean activeDisplayMessageStatus,
      Context context) {
    if (executionContextFactory == null) {
      throw new NullPointerException("Null executionContextFactory");
    }
    this.executionContextFactory = executionContextFactory;
    if (elapsedTimeDisplayFactory == null) {
      throw new NullPointerException("Null elapsedTimeDisplayFactory");
    }
    this.elapsedTimeDisplayFactory = elapsedTimeDisplayFactory;
    if (messagePresenterBinder == null) {
      throw new NullPointerException("Null messagePresenterBinder");
    }
    this.messagePresenterBinder = messagePresenterBinder;
    if (messageClickListener == null) {
      throw new NullPointerException("Null messageClickListener");
    }
    this.messageClickListener = messageClickListener;
    if (downloadPriorityManager == null) {
      throw new NullPointerException("Null downloadPriorityManager");
    }
    this.downloadPriorityManager = downloadPriorityManager;
    if (downloadFile == null) {
      throw new NullPointerException("Null downloadFile");
    }
    this.downloadFile = downloadFile;
    if (permissionResolver == null) {
      throw new NullPointerException("Null permissionResolver");
    }
    this.permissionResolver = permissionResolver;
    this.activeDisplayMessageStatus = activeDisplayMessageStatus;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
  }

  @NonNull
  @Override
  ExecutionContextFactory getExecutionContextFactory() {
    return executionContextFactory;
  }

  @NonNull
  @Override
  UiElapsedTimeDisplayFactory getElapsedTimeDisplayFactory() {
    return elapsedTimeDisplayFactory;
  }

  @NonNull
  @Override
  MessagePresenterBinder getMessagePresenterBinder() {
    return messagePresenterBinder;
  }

  @NonNull
  @Override
  MessageClickListener getMessageClickListener() {
    return messageClickListener;
  }

  @NonNull
  @Override
  DownloadPriorityManager getDownloadPriorityManager() {
    return downloadPriorityManager;
  }

  @NonNull
  @Override
  DownloadFile getDownloadFile() {
    return downloadFile;
  }

  @NonNull
  @Override
  PermissionResolver getPermissionResolver() {
    return permissionResolver;
  }

  @NonNull
  @Override
  boolean isActiveDisplayMessageStatus() {
    return activeDisplayMessageStatus;
  }

  @NonNull
  @Override
  Context getContext() {
    return context;
  }

  @Override
  public String toString() {
    return "MessagePresenterFactory{"
         + "executionContextFactory=" + executionContextFactory + ", "
         + "elapsedTimeDisplayFactory=" + elapsedTimeDisplayFactory + ", "
         + "messagePresenterBinder=" + messagePresenterBinder + ", "
         + "messageClickListener=" + messageClickListener + ", "
         + "downloadPriorityManager=" + downloadPriorityManager + ", "
         + "downloadFile=" + downloadFile + ", "
         + "permissionResolver=" + permissionResolver + ", "
         + "activeDisplayMessageStatus=" + activeDisplayMessageStatus + ", "
         + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagePresenterFactory) {
      MessagePresenterFactory that = (MessagePresenterFactory) o;
      return this.executionContextFactory.equals(that.getExecutionContextFactory())
          && this.elapsedTimeDisplayFactory.equals(that.getElapsedTimeDisplayFactory())
          && this.messagePresenterBinder.equals(that.getMessagePresenterBinder())
          && this.messageClickListener.equals(that.getMessageClickListener())
          && this.downloadPriorityManager.equals(that.getDownloadPriorityManager())
          && this.downloadFile.equals(that.getDownloadFile())
          && this.permissionResolver.equals(that.getPermissionResolver())
          && this.activeDisplayMessageStatus == that.isActiveDisplayMessageStatus()
          && this.context.equals(that.getContext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= executionContextFactory.hashCode();
    h$ *= 1000003;
    h$ ^= elapsedTimeDisplayFactory.hashCode();
    h$ *= 1000003;
    h$ ^= messagePresenterBinder.hashCode();
    h$ *= 1000003;
    h$ ^= messageClickListener.hashCode();
    h$ *= 1000003;
    h$ ^= downloadPriorityManager.hashCode();
    h$ *= 1000003;
    h$ ^= downloadFile.hashCode();
    h$ *= 1000003;
    h$ ^= permissionResolver.hashCode();
    h$ *= 1000003;
    h$ ^= activeDisplayMessageStatus ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
