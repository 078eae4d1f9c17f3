/*
 * Produces the File that MessagingModule.provideMessagingDirectory derives from an Android
 * Context. get() reads the Context from its provider on every call, so each call asks the module
 * again. The result matches the directory parameter of
 * MessagingModule_ProvideMessagingLocatorFactory.
 */
package com.oblera.android.smmx.di.messaging;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingDirectoryFactory implements Factory<File> {
  private final MessagingModule module;

  private final Provider<Context> contextProvider;

  public MessagingModule_ProvideMessagingDirectoryFactory(MessagingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideMessagingDirectory(module, contextProvider.get());
  }

  public static MessagingModule_ProvideMessagingDirectoryFactory create(MessagingModule module,
      Provider<Context> contextProvider) {
    return new MessagingModule_ProvideMessagingDirectoryFactory(module, contextProvider);
  }

  /**
   * The File itself is not checked here, only that the module returned one; a null return throws
   * NullPointerException.
   */
  public static File provideMessagingDirectory(MessagingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingDirectory(context));
  }
}
