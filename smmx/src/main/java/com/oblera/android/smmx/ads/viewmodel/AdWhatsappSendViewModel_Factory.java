/*
 * Builds AdWhatsappSendViewModel instances under Dagger's Factory contract. The factory keeps four
 * javax.inject providers from construction, and each get() call resolves all four and passes the
 * results to the view model's constructor through newInstance. create is a static alternative to
 * the constructor. newInstance lets a caller that already holds the four dependencies skip the
 * providers.
 */
package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.ads.domain.GetSendLeadWhatsappUseCase;
import com.oblera.android.smmx.ads.exception.AdWhatsappSendExceptionHandler;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AdWhatsappSendViewModel_Factory implements Factory<AdWhatsappSendViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is built until get() runs. A null
   * provider is not caught here and only surfaces as a NullPointerException inside get().
   */
  private final Provider<AdWhatsappSendExceptionHandler> adWhatsappSendExceptionHandlerProvider;

  private final Provider<GetSendLeadWhatsappUseCase> getSendLeadWhatsappUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  public AdWhatsappSendViewModel_Factory(
      Provider<AdWhatsappSendExceptionHandler> adWhatsappSendExceptionHandlerProvider,
      Provider<GetSendLeadWhatsappUseCase> getSendLeadWhatsappUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.adWhatsappSendExceptionHandlerProvider = adWhatsappSendExceptionHandlerProvider;
    this.getSendLeadWhatsappUseCaseProvider = getSendLeadWhatsappUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  public static AdWhatsappSendViewModel_Factory create(
      Provider<AdWhatsappSendExceptionHandler> adWhatsappSendExceptionHandlerProvider,
      Provider<GetSendLeadWhatsappUseCase> getSendLeadWhatsappUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new AdWhatsappSendViewModel_Factory(adWhatsappSendExceptionHandlerProvider, getSendLeadWhatsappUseCaseProvider, getAccountUseCaseProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so every call returns a new view model, with the arguments
   * passed positionally in the constructor's order.
   */
  public static AdWhatsappSendViewModel newInstance(AdWhatsappSendExceptionHandler adWhatsappSendExceptionHandler,
      GetSendLeadWhatsappUseCase getSendLeadWhatsappUseCase, GetAccountUseCase getAccountUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    return new AdWhatsappSendViewModel(adWhatsappSendExceptionHandler, getSendLeadWhatsappUseCase, getAccountUseCase, trackAnalyticsEventUseCase);
  }

  @Override
  public AdWhatsappSendViewModel get() {
    // Resolves every provider afresh on each call, left to right in parameter order. Whether a
    // provider hands back a shared or a new dependency depends on its binding, not on this
    // factory.
    return newInstance(adWhatsappSendExceptionHandlerProvider.get(), getSendLeadWhatsappUseCaseProvider.get(), getAccountUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }
}
