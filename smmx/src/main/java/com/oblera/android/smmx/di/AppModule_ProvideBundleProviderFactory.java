/*
 * Supplies a BundleProvider by calling AppModule.provideBundleProvider, which takes no arguments,
 * and rejects a null result.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.ui.router.BundleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBundleProviderFactory implements Factory<BundleProvider> {
  private final AppModule module;

  public AppModule_ProvideBundleProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BundleProvider get() {
    // There is no caching, so each get calls the module method again.
    return provideBundleProvider(module);
  }

  public static AppModule_ProvideBundleProviderFactory create(AppModule module) {
    return new AppModule_ProvideBundleProviderFactory(module);
  }

  public static BundleProvider provideBundleProvider(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBundleProvider());
  }
}
