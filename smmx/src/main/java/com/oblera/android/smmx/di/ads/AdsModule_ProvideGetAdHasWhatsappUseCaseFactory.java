/*
 * Builds a GetAdHasWhatsappUseCase by resolving an AdsRepository and a Scheduler at each get() and
 * passing them to AdsModule.provideGetAdHasWhatsappUseCase. The static provide method holds the
 * single null check, and both get() and direct callers go through it. No instance is kept, so each
 * get() means one module call.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdHasWhatsappUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetAdHasWhatsappUseCaseFactory implements Factory<GetAdHasWhatsappUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Kept as a Provider, so the Scheduler is obtained only when a use case is requested.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetAdHasWhatsappUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdHasWhatsappUseCase get() {
    // Arguments are resolved left to right: repository first, then Scheduler.
    return provideGetAdHasWhatsappUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideGetAdHasWhatsappUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetAdHasWhatsappUseCaseFactory(module, adsRepositoryProvider, schedulerProvider);
  }

  public static GetAdHasWhatsappUseCase provideGetAdHasWhatsappUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdHasWhatsappUseCase(adsRepository, scheduler));
  }
}
