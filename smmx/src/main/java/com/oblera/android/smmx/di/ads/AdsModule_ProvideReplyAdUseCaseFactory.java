/*
 * Creates a ReplyAdUseCase from an AdsRepository and a Scheduler via
 * AdsModule.provideReplyAdUseCase. Construction and create just capture the module and the two
 * providers. get resolves them at request time, and the static proxy performs the module call and
 * the null check.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideReplyAdUseCaseFactory implements Factory<ReplyAdUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideReplyAdUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReplyAdUseCase get() {
    // Both providers are called before the module method runs, so an exception from either
    // provider stops creation before the module is reached.
    return provideReplyAdUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideReplyAdUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideReplyAdUseCaseFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#provideReplyAdUseCase(AdsRepository, Scheduler)}.
   */
  public static ReplyAdUseCase provideReplyAdUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // A null from provideReplyAdUseCase is turned into a NullPointerException here rather than
    // being handed back to the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideReplyAdUseCase(adsRepository, scheduler));
  }
}
