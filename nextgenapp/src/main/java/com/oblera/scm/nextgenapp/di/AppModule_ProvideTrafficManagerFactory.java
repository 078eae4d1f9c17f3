/*
 * Supplies TrafficManager from AppModule.provideTrafficManager through Dagger's Factory interface;
 * the instance route and the static route both make the same null check.
 */
package com.oblera.scm.nextgenapp.di;

import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the module for the TrafficManager on each get(); it does not cache.
 */
public final class AppModule_ProvideTrafficManagerFactory implements Factory<TrafficManager> {
  private final AppModule module;

  public AppModule_ProvideTrafficManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TrafficManager get() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideTrafficManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTrafficManagerFactory create(AppModule module) {
    return new AppModule_ProvideTrafficManagerFactory(module);
  }

  /**
   * Static route for callers that hold a module but no factory; it calls the module on every call
   * as well.
   */
  public static TrafficManager proxyProvideTrafficManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTrafficManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
