package com.oblera.android.smmx.myads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyUnpaidAdsViewModel. It takes the same six dependencies, in the same order, as the
 * other my-ads view model factories.
 */
public final class MyUnpaidAdsViewModel_Factory implements Factory<MyUnpaidAdsViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  /**
   * Stores the six providers without resolving them.
   */
  public MyUnpaidAdsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyAdsUseCaseProvider = getMyAdsUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getCategoryFromChildUseCaseProvider = getCategoryFromChildUseCaseProvider;
  }

  /**
   * Asks each provider on every call, so the returned view model is never cached here.
   */
  @Override
  public MyUnpaidAdsViewModel get() {
    return newInstance(getSessionUseCaseProvider.get(), getMyAdsUseCaseProvider.get(), getAccountUseCaseProvider.get(), requestExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get());
  }

  public static MyUnpaidAdsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider) {
    return new MyUnpaidAdsViewModel_Factory(getSessionUseCaseProvider, getMyAdsUseCaseProvider, getAccountUseCaseProvider, requestExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider, getCategoryFromChildUseCaseProvider);
  }

  /**
   * The argument order must match the MyUnpaidAdsViewModel constructor.
   */
  public static MyUnpaidAdsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyAdsUseCase getMyAdsUseCase, GetAccountUseCase getAccountUseCase,
      RequestExceptionHandler requestExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase) {
    return new MyUnpaidAdsViewModel(getSessionUseCase, getMyAdsUseCase, getAccountUseCase, requestExceptionHandler, trackAnalyticsEventUseCase, getCategoryFromChildUseCase);
  }
}
