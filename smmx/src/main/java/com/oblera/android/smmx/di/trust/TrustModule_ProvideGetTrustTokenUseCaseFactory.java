/*
 * Creates the GetTrustTokenUseCase from the TrustRepository and a Scheduler via TrustModule. Its
 * output is one of the two inputs of the trust-profile presence-config factory. Both dependencies
 * are looked up from Providers inside get(), so constructing this factory builds nothing.
 */
package com.oblera.android.smmx.di.trust;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.trust.data.TrustRepository;
import com.oblera.android.user.trust.domain.GetTrustTokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideGetTrustTokenUseCaseFactory implements Factory<GetTrustTokenUseCase> {
  private final TrustModule module;

  private final Provider<TrustRepository> trustRepositoryProvider;

  /**
   * Passed in as provider2; it is resolved after the repository on each get().
   */
  private final Provider<Scheduler> schedulerProvider;

  public TrustModule_ProvideGetTrustTokenUseCaseFactory(TrustModule module,
      Provider<TrustRepository> provider, Provider<Scheduler> provider2) {
    this.module = module;
    this.trustRepositoryProvider = provider;
    this.schedulerProvider = provider2;
  }

  public static TrustModule_ProvideGetTrustTokenUseCaseFactory create(TrustModule module,
      Provider<TrustRepository> provider, Provider<Scheduler> provider2) {
    return new TrustModule_ProvideGetTrustTokenUseCaseFactory(module, provider, provider2);
  }

  public static GetTrustTokenUseCase provideGetTrustTokenUseCase(TrustModule instance,
      TrustRepository trustRepository, Scheduler scheduler) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTrustTokenUseCase(trustRepository, scheduler));
  }

  @Override
  public GetTrustTokenUseCase get() {
    // Each call resolves the repository, possibly building its data source and Retrofit service,
    // then the scheduler, then asks the module for a new use case.
    return provideGetTrustTokenUseCase(module, trustRepositoryProvider.get(), schedulerProvider.get());
  }
}
