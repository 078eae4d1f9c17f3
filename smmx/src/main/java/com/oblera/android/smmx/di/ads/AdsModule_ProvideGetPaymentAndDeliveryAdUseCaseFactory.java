/*
 * Produces a GetPaymentAndDeliveryAdUseCase by calling
 * AdsModule.provideGetPaymentAndDeliveryAdUseCase with an AdsRepository and a Scheduler. get
 * obtains both dependencies from providers held since construction and routes them through the
 * static proxy, which rejects a null result. create and the constructor are equivalent ways to
 * build the factory, and neither calls a provider.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory implements Factory<GetPaymentAndDeliveryAdUseCase> {
  private final AdsModule module;

  /**
   * Consulted on every get call, not at construction, so a provider that is not yet ready only
   * matters when a use case is first requested.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPaymentAndDeliveryAdUseCase get() {
    // The module, repository and scheduler travel together into the static proxy, so the module's
    // own method is the single place where the use case is assembled.
    return provideGetPaymentAndDeliveryAdUseCase(module, adsRepositoryProvider.get(),
        schedulerProvider.get());
  }

  public static AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#provideGetPaymentAndDeliveryAdUseCase(AdsRepository, Scheduler)}.
   */
  public static GetPaymentAndDeliveryAdUseCase provideGetPaymentAndDeliveryAdUseCase(
      AdsModule instance, AdsRepository adsRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetPaymentAndDeliveryAdUseCase(adsRepository, scheduler));
  }
}
