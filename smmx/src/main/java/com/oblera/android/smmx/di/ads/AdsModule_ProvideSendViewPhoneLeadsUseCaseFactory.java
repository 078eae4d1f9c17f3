/*
 * Hands out a SendViewPhoneLeadsUseCase built by AdsModule.provideSendViewPhoneLeadsUseCase from
 * an AdsRepository and a Scheduler. The factory only stores the module and two providers, so its
 * construction is cheap and performs no lookups. All work happens in get, which resolves the
 * providers and delegates to the static proxy.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.SendViewPhoneLeadsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideSendViewPhoneLeadsUseCaseFactory implements Factory<SendViewPhoneLeadsUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Supplies the Scheduler handed to the module together with the repository; which threads it
   * uses is decided outside this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideSendViewPhoneLeadsUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendViewPhoneLeadsUseCase get() {
    // The repository is resolved first and the scheduler second, matching the parameter order of
    // the module method.
    return provideSendViewPhoneLeadsUseCase(module, adsRepositoryProvider.get(),
        schedulerProvider.get());
  }

  public static AdsModule_ProvideSendViewPhoneLeadsUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideSendViewPhoneLeadsUseCaseFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#provideSendViewPhoneLeadsUseCase(AdsRepository, Scheduler)}.
   */
  public static SendViewPhoneLeadsUseCase provideSendViewPhoneLeadsUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // Throws NullPointerException if the module method yields null, so callers never receive a
    // missing use case.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSendViewPhoneLeadsUseCase(adsRepository, scheduler));
  }
}
