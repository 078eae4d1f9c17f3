/*
 * Builds TokensViewModel instances for Dagger from five providers: session lookup, token balance
 * detail, ads-by-id lookup, analytics tracking and request exception handling. The constructor and
 * create only store the providers, and nothing is resolved at that point. get() asks each provider
 * for a value and passes the five values to newInstance, which calls the view-model constructor.
 * newInstance can also be called directly with ready-made dependencies, bypassing the providers.
 */
package com.oblera.android.smmx.account.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.tokens.domain.GetTokensBalanceDetailUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokensViewModel_Factory implements Factory<TokensViewModel> {
  /**
   * These fields hold providers rather than the use cases themselves, so each dependency is looked
   * up again on every get() call instead of once at construction.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetTokensBalanceDetailUseCase> getTokensBalanceDetailUseCaseProvider;

  private final Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public TokensViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetTokensBalanceDetailUseCase> getTokensBalanceDetailUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getTokensBalanceDetailUseCaseProvider = getTokensBalanceDetailUseCaseProvider;
    this.getAdsByIdsUseCaseProvider = getAdsByIdsUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public TokensViewModel get() {
    // The providers are queried left to right in constructor parameter order, and a new
    // TokensViewModel is built on each call. Whether the use cases inside are shared between calls
    // depends on how each provider was bound.
    return newInstance(getSessionUseCaseProvider.get(), getTokensBalanceDetailUseCaseProvider.get(), getAdsByIdsUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static TokensViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetTokensBalanceDetailUseCase> getTokensBalanceDetailUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // This static entry point is equivalent to the public constructor and resolves nothing.
    return new TokensViewModel_Factory(getSessionUseCaseProvider, getTokensBalanceDetailUseCaseProvider, getAdsByIdsUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  public static TokensViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetTokensBalanceDetailUseCase getTokensBalanceDetailUseCase,
      GetAdsByIdsUseCase getAdsByIdsUseCase, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Argument order must stay in step with TokensViewModel's constructor. All five parameter
    // types are distinct, so reordering that constructor fails to compile here rather than
    // silently swapping values.
    return new TokensViewModel(getSessionUseCase, getTokensBalanceDetailUseCase, getAdsByIdsUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
