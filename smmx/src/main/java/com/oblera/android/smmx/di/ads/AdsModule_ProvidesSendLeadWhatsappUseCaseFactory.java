/*
 * Supplies a GetSendLeadWhatsappUseCase through AdsModule.providesSendLeadWhatsappUseCase, even
 * though the class and method names read "SendLeadWhatsappUseCase" while the produced type carries
 * a "Get" prefix. Dependencies are an AdsRepository and a Scheduler, resolved only when get is
 * called. The static proxy makes the module call and rejects a null result.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetSendLeadWhatsappUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvidesSendLeadWhatsappUseCaseFactory implements Factory<GetSendLeadWhatsappUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvidesSendLeadWhatsappUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSendLeadWhatsappUseCase get() {
    // Both dependencies are resolved from their providers on each call, and a new module
    // invocation follows every time.
    return providesSendLeadWhatsappUseCase(module, adsRepositoryProvider.get(),
        schedulerProvider.get());
  }

  public static AdsModule_ProvidesSendLeadWhatsappUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvidesSendLeadWhatsappUseCaseFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#providesSendLeadWhatsappUseCase(AdsRepository, Scheduler)}.
   */
  public static GetSendLeadWhatsappUseCase providesSendLeadWhatsappUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSendLeadWhatsappUseCase(adsRepository, scheduler));
  }
}
