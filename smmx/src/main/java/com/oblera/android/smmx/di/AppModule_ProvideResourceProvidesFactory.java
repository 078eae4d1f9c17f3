/*
 * Exposes a ResourceProvider to the graph, created by AppModule.provideResourceProvides from a
 * Context. get() reads a Context from its provider on each call and passes it with the module to
 * the static helper. Several factories in this package take a Provider<ResourceProvider> as input.
 */
package com.oblera.android.smmx.di;

import android.content.Context;
import com.oblera.android.core.provider.resource.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideResourceProvidesFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceProvidesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvides(module, contextProvider.get());
  }

  public static AppModule_ProvideResourceProvidesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceProvidesFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvides(AppModule instance, Context context) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvides(context));
  }
}
