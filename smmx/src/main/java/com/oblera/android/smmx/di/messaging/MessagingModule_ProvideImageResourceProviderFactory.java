/*
 * Produces an ImageResourceProvider straight from MessagingModule with no injected inputs. Every
 * get() calls the module method afresh through the static helper, and a null return is rejected
 * with a NullPointerException.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.messaging.ImageResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideImageResourceProviderFactory implements Factory<ImageResourceProvider> {
  private final MessagingModule module;

  /**
   * The module reference is the only state and never changes after construction.
   */
  public MessagingModule_ProvideImageResourceProviderFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public ImageResourceProvider get() {
    return provideImageResourceProvider(module);
  }

  public static MessagingModule_ProvideImageResourceProviderFactory create(MessagingModule module) {
    return new MessagingModule_ProvideImageResourceProviderFactory(module);
  }

  public static ImageResourceProvider provideImageResourceProvider(MessagingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageResourceProvider());
  }
}
