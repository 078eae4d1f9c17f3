/*
 * Supplies a GetPagingAdsUseCase built from an AdsPagingRepository rather than the plain
 * AdsRepository used by the other ads use cases, together with a Scheduler. get resolves both
 * providers and hands them to AdsModule.provideGetPagingAdsUseCase through the static proxy.
 * create only records the providers, so no dependency is touched until the first get.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsPagingRepository;
import com.oblera.android.search.listing.ads.domain.GetPagingAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetPagingAdsUseCaseFactory implements Factory<GetPagingAdsUseCase> {
  private final AdsModule module;

  private final Provider<AdsPagingRepository> adsPagingRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetPagingAdsUseCaseFactory(AdsModule module,
      Provider<AdsPagingRepository> adsPagingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsPagingRepositoryProvider = adsPagingRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPagingAdsUseCase get() {
    // Each call yields whatever the module method returns for freshly obtained dependencies;
    // nothing is cached here. Any sharing of one use case between callers must come from the
    // module method or from whoever wraps this factory.
    return provideGetPagingAdsUseCase(module, adsPagingRepositoryProvider.get(),
        schedulerProvider.get());
  }

  public static AdsModule_ProvideGetPagingAdsUseCaseFactory create(AdsModule module,
      Provider<AdsPagingRepository> adsPagingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetPagingAdsUseCaseFactory(module, adsPagingRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#provideGetPagingAdsUseCase(AdsPagingRepository, Scheduler)}.
   */
  public static GetPagingAdsUseCase provideGetPagingAdsUseCase(AdsModule instance,
      AdsPagingRepository adsPagingRepository, Scheduler scheduler) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point instead of letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetPagingAdsUseCase(adsPagingRepository, scheduler));
  }
}
