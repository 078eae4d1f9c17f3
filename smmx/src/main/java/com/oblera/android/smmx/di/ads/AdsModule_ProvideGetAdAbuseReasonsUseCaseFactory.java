/*
 * Builds a GetAdAbuseReasonsUseCase from an AdsRepository and a Scheduler, both pulled from
 * Providers only when get() is called. get() forwards them to the static
 * provideGetAdAbuseReasonsUseCase, which calls AdsModule and rejects a null result. The four other
 * use-case factories in this package take the same two dependencies in the same order.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdAbuseReasonsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetAdAbuseReasonsUseCaseFactory implements Factory<GetAdAbuseReasonsUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * The Scheduler is resolved per get() together with the repository and passed second to the
   * module method.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetAdAbuseReasonsUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdAbuseReasonsUseCase get() {
    // The repository is fetched before the Scheduler, matching the module parameter order.
    return provideGetAdAbuseReasonsUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideGetAdAbuseReasonsUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetAdAbuseReasonsUseCaseFactory(module, adsRepositoryProvider, schedulerProvider);
  }

  public static GetAdAbuseReasonsUseCase provideGetAdAbuseReasonsUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // Throws NullPointerException if the module returns null, so callers never receive a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdAbuseReasonsUseCase(adsRepository, scheduler));
  }
}
