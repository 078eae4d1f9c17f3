/*
 * Supplies BricksUnitsService by passing the Retrofit from retrofitProvider into
 * RemoteModule.provideBricksUnitsService, and rejects a null result.
 */
package com.oblera.scm.nextgenapp.di;

import com.oblera.scm.nextgenapp.bricks.data.remote.BricksUnitsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory that builds a BricksUnitsService from the module and a Retrofit provider on each get(); it does not cache.
 */
public final class RemoteModule_ProvideBricksUnitsServiceFactory implements Factory<BricksUnitsService> {
  private final RemoteModule module;

  /**
   * Asked again on every get, so whether the Retrofit is shared depends on this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideBricksUnitsServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BricksUnitsService get() {
    // retrofitProvider.get runs before the module method; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBricksUnitsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteModule_ProvideBricksUnitsServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideBricksUnitsServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes a ready Retrofit instead of a provider, for callers that already hold one.
   */
  public static BricksUnitsService proxyProvideBricksUnitsService(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideBricksUnitsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
