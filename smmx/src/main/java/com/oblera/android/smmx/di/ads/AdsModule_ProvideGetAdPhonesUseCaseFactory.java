/*
 * Builds a GetAdPhonesUseCase from an AdsRepository and a Scheduler, resolved from their Providers
 * inside get() and handed to AdsModule.provideGetAdPhonesUseCase through the static method. That
 * method throws on a null result, and this class caches nothing, so each get() triggers a new
 * module call.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetAdPhonesUseCaseFactory implements Factory<GetAdPhonesUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Resolved lazily; constructing the factory never asks this Provider for a Scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetAdPhonesUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdPhonesUseCase get() {
    // Repository is resolved first and Scheduler second, the order the module method expects.
    return provideGetAdPhonesUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideGetAdPhonesUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetAdPhonesUseCaseFactory(module, adsRepositoryProvider, schedulerProvider);
  }

  public static GetAdPhonesUseCase provideGetAdPhonesUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdPhonesUseCase(adsRepository, scheduler));
  }
}
