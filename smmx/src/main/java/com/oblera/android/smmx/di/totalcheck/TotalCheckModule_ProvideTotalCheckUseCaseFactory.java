/*
 * Assembles the GetTotalCheckReportUseCase from a TotalCheckRepository and a Scheduler through
 * TotalCheckModule, completing the total-check chain. Both inputs are held as Providers and
 * resolved only inside get(). The repository is resolved before the scheduler, and both are passed
 * in that order to the module method.
 */
package com.oblera.android.smmx.di.totalcheck;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.totalcheck.data.TotalCheckRepository;
import com.oblera.android.search.totalcheck.domain.GetTotalCheckReportUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TotalCheckModule_ProvideTotalCheckUseCaseFactory implements Factory<GetTotalCheckReportUseCase> {
  private final TotalCheckModule module;

  private final Provider<TotalCheckRepository> totalCheckRepositoryProvider;

  /**
   * Injected alongside the repository; provider2 in the constructor is this scheduler provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  public TotalCheckModule_ProvideTotalCheckUseCaseFactory(TotalCheckModule module,
      Provider<TotalCheckRepository> provider, Provider<Scheduler> provider2) {
    this.module = module;
    this.totalCheckRepositoryProvider = provider;
    this.schedulerProvider = provider2;
  }

  public static TotalCheckModule_ProvideTotalCheckUseCaseFactory create(TotalCheckModule module,
      Provider<TotalCheckRepository> provider, Provider<Scheduler> provider2) {
    return new TotalCheckModule_ProvideTotalCheckUseCaseFactory(module, provider, provider2);
  }

  public static GetTotalCheckReportUseCase provideTotalCheckUseCase(TotalCheckModule instance,
      TotalCheckRepository totalCheckRepository, Scheduler scheduler) {
    // A null use case from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTotalCheckUseCase(totalCheckRepository, scheduler));
  }

  @Override
  public GetTotalCheckReportUseCase get() {
    // The repository is fetched first, which may build the whole chain down to Retrofit, then the
    // scheduler; if either throws, the module is not called.
    return provideTotalCheckUseCase(module, totalCheckRepositoryProvider.get(), schedulerProvider.get());
  }
}
