package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdUseCase;
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase;
import com.oblera.android.smmx.ads.exception.AdReplyExceptionHandler;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Builds an AdReplyViewModel from eight a_2 fields, one per constructor argument of the view
 * model. The fields and arguments follow the same order as the AdReplyViewModel constructor.
 */
public final class AdReplyViewModel_Factory implements d_2<AdReplyViewModel> {
  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetAdUseCase> getAdUseCaseProvider;

  private final a_2<ReplyAdUseCase> replyAdUseCaseProvider;

  private final a_2<GetAccountUseCase> getAccountUseCaseProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  private final a_2<AdReplyExceptionHandler> adReplyExceptionHandlerProvider;

  private final a_2<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  public AdReplyViewModel_Factory(a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetAdUseCase> getAdUseCaseProvider,
      a_2<ReplyAdUseCase> replyAdUseCaseProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      a_2<AdReplyExceptionHandler> adReplyExceptionHandlerProvider,
      a_2<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    // The references are stored without any null check. A null argument is only noticed later,
    // when get() calls get() on that field and throws a NullPointerException.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAdUseCaseProvider = getAdUseCaseProvider;
    this.replyAdUseCaseProvider = replyAdUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getCategoryFromChildUseCaseProvider = getCategoryFromChildUseCaseProvider;
    this.adReplyExceptionHandlerProvider = adReplyExceptionHandlerProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
  }

  /**
   * Every call asks each of the eight fields for a value through its get() and builds a new
   * AdReplyViewModel. No instance is cached here, so two calls give two view models.
   */
  @Override
  public AdReplyViewModel get() {
    // The arguments are positional and must match the order in newInstance. All eight types
    // differ, so swapping two of them fails to compile instead of passing the wrong use case.
    return newInstance(getSessionUseCaseProvider.get(), getAdUseCaseProvider.get(), replyAdUseCaseProvider.get(), getAccountUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get(), adReplyExceptionHandlerProvider.get(), getPreferenceValueUseCaseProvider.get());
  }

  /**
   * Does the same as calling the constructor. It gives callers a static entry point with the same
   * argument order.
   */
  public static AdReplyViewModel_Factory create(a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetAdUseCase> getAdUseCaseProvider,
      a_2<ReplyAdUseCase> replyAdUseCaseProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      a_2<AdReplyExceptionHandler> adReplyExceptionHandlerProvider,
      a_2<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    return new AdReplyViewModel_Factory(getSessionUseCaseProvider, getAdUseCaseProvider, replyAdUseCaseProvider, getAccountUseCaseProvider, trackAnalyticsEventUseCaseProvider, getCategoryFromChildUseCaseProvider, adReplyExceptionHandlerProvider, getPreferenceValueUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, without going through the a_2 fields. Use it
   * when the dependencies already exist, for example in tests.
   */
  public static AdReplyViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAdUseCase getAdUseCase, ReplyAdUseCase replyAdUseCase,
      GetAccountUseCase getAccountUseCase, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase,
      AdReplyExceptionHandler adReplyExceptionHandler,
      GetPreferenceValueUseCase getPreferenceValueUseCase) {
    return new AdReplyViewModel(getSessionUseCase, getAdUseCase, replyAdUseCase, getAccountUseCase, trackAnalyticsEventUseCase, getCategoryFromChildUseCase, adReplyExceptionHandler, getPreferenceValueUseCase);
  }
}
