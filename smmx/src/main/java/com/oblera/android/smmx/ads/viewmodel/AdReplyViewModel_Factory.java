/*
 * Turns eight Providers into an AdReplyViewModel on demand. The constructor or the static create
 * method stores the Providers, and each get() call asks every Provider for a value and hands the
 * eight values to newInstance, which calls the view model constructor. The only state is the eight
 * final Provider references, so one factory can serve any number of get() calls, each returning a
 * new AdReplyViewModel. Callers that already hold the dependencies can skip the Providers and call
 * newInstance directly.
 */
package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdUseCase;
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase;
import com.oblera.android.smmx.ads.exception.AdReplyExceptionHandler;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AdReplyViewModel from eight Provider fields, one per constructor argument of the view
 * model. The fields and arguments follow the same order as the AdReplyViewModel constructor.
 */
public final class AdReplyViewModel_Factory implements Factory<AdReplyViewModel> {
  /**
   * Supplies the first constructor argument; it is read only when get() runs, never when the
   * factory is built.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAdUseCase> getAdUseCaseProvider;

  private final Provider<ReplyAdUseCase> replyAdUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  private final Provider<AdReplyExceptionHandler> adReplyExceptionHandlerProvider;

  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  /**
   * Stores the Providers without calling them or checking them for null, so a null Provider shows
   * up only on the first get() call, as a NullPointerException.
   */
  public AdReplyViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAdUseCase> getAdUseCaseProvider,
      Provider<ReplyAdUseCase> replyAdUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<AdReplyExceptionHandler> adReplyExceptionHandlerProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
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
   * Nothing is cached between calls, so two get() calls give two distinct AdReplyViewModel
   * objects.
   */
  @Override
  public AdReplyViewModel get() {
    // Java evaluates arguments left to right, so the Providers are asked in field order, session
    // first and preference value last. If the third one throws, the remaining five are never
    // called and no view model is built.
    return newInstance(getSessionUseCaseProvider.get(), getAdUseCaseProvider.get(), replyAdUseCaseProvider.get(), getAccountUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get(), adReplyExceptionHandlerProvider.get(), getPreferenceValueUseCaseProvider.get());
  }

  /**
   * Gives the same result as the public constructor and takes the Providers in the same order. All
   * eight generic types differ, so two swapped arguments fail to compile.
   */
  public static AdReplyViewModel_Factory create(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAdUseCase> getAdUseCaseProvider,
      Provider<ReplyAdUseCase> replyAdUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<AdReplyExceptionHandler> adReplyExceptionHandlerProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    return new AdReplyViewModel_Factory(getSessionUseCaseProvider, getAdUseCaseProvider, replyAdUseCaseProvider, getAccountUseCaseProvider, trackAnalyticsEventUseCaseProvider, getCategoryFromChildUseCaseProvider, adReplyExceptionHandlerProvider, getPreferenceValueUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, without going through the Provider fields. Use it
   * when the dependencies already exist, for example in tests.
   */
  public static AdReplyViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAdUseCase getAdUseCase, ReplyAdUseCase replyAdUseCase,
      GetAccountUseCase getAccountUseCase, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase,
      AdReplyExceptionHandler adReplyExceptionHandler,
      GetPreferenceValueUseCase getPreferenceValueUseCase) {
    // Passes the values through unchanged and in the same order, with no checks, so a null given
    // here reaches the AdReplyViewModel constructor as is.
    return new AdReplyViewModel(getSessionUseCase, getAdUseCase, replyAdUseCase, getAccountUseCase, trackAnalyticsEventUseCase, getCategoryFromChildUseCase, adReplyExceptionHandler, getPreferenceValueUseCase);
  }
}
