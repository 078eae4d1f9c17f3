/*
 * Creates the GetProfileAdsUseCase from the TrustRepository and a Scheduler via TrustModule. It
 * shares its repository input type with the trust-token use-case factory, and both sit on top of
 * the trust repository, data source and Retrofit service chain. Inputs are resolved from Providers
 * only when get() runs.
 */
package com.oblera.android.smmx.di.trust;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.trust.data.TrustRepository;
import com.oblera.android.user.trust.domain.GetProfileAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideGetProfileAdsUseCaseFactory implements Factory<GetProfileAdsUseCase> {
  private final TrustModule module;

  private final Provider<TrustRepository> trustRepositoryProvider;

  /**
   * Constructor argument provider2; the generic types keep it from being swapped with the
   * repository provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  public TrustModule_ProvideGetProfileAdsUseCaseFactory(TrustModule module,
      Provider<TrustRepository> provider, Provider<Scheduler> provider2) {
    this.module = module;
    this.trustRepositoryProvider = provider;
    this.schedulerProvider = provider2;
  }

  public static TrustModule_ProvideGetProfileAdsUseCaseFactory create(TrustModule module,
      Provider<TrustRepository> provider, Provider<Scheduler> provider2) {
    return new TrustModule_ProvideGetProfileAdsUseCaseFactory(module, provider, provider2);
  }

  public static GetProfileAdsUseCase provideGetProfileAdsUseCase(TrustModule instance,
      TrustRepository trustRepository, Scheduler scheduler) {
    // Returns the module's result, or throws a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetProfileAdsUseCase(trustRepository, scheduler));
  }

  @Override
  public GetProfileAdsUseCase get() {
    // The repository is resolved before the scheduler, and the module is called afresh each time
    // with no caching here.
    return provideGetProfileAdsUseCase(module, trustRepositoryProvider.get(), schedulerProvider.get());
  }
}
