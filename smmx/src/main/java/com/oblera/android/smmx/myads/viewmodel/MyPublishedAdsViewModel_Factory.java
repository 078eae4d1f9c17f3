/*
 * Produces MyPublishedAdsViewModel objects for the injection graph. The constructor or create()
 * captures six providers. Each get() resolves all six, from session through category use case, and
 * hands them to newInstance(), which builds the view model. Apart from the final provider fields,
 * nothing is stored, so the factory holds no per-call state and can be called repeatedly. The
 * field list, the constructor, create(), get() and newInstance() share one positional order and
 * must change together.
 */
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
 * Builds a MyPublishedAdsViewModel with the same six dependencies, in the same order, as the
 * pending-ads factory.
 */
public final class MyPublishedAdsViewModel_Factory implements Factory<MyPublishedAdsViewModel> {
  /**
   * Set once in the constructor and read only by get(). The provider decides whether each call
   * gets a shared or a fresh session use case.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider;

  /**
   * The account dependency is third in every signature here. Moving it in one place without the
   * others would break compilation or mismatch the view model constructor.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  /**
   * Keeps provider references. Nothing is created until get().
   */
  public MyPublishedAdsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider) {
    // Only stores references. A provider that cannot yet supply its object fails later, at get(),
    // not here.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyAdsUseCaseProvider = getMyAdsUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getCategoryFromChildUseCaseProvider = getCategoryFromChildUseCaseProvider;
  }

  /**
   * Resolves all six dependencies per call, so every get() yields a new view model.
   */
  @Override
  public MyPublishedAdsViewModel get() {
    // Evaluated left to right: session first, category use case last. An exception from any
    // provider stops the remaining lookups and prevents the view model from being constructed.
    return newInstance(getSessionUseCaseProvider.get(), getMyAdsUseCaseProvider.get(), getAccountUseCaseProvider.get(), requestExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order. It performs no validation and no
   * caching.
   */
  public static MyPublishedAdsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider) {
    // Delegates directly, so both entry points yield identically wired factories.
    return new MyPublishedAdsViewModel_Factory(getSessionUseCaseProvider, getMyAdsUseCaseProvider, getAccountUseCaseProvider, requestExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider, getCategoryFromChildUseCaseProvider);
  }

  /**
   * Forwards instances positionally to the MyPublishedAdsViewModel constructor, which must accept
   * this exact order.
   */
  public static MyPublishedAdsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyAdsUseCase getMyAdsUseCase, GetAccountUseCase getAccountUseCase,
      RequestExceptionHandler requestExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase) {
    // Runs once per get(), creating a distinct view model each time, whatever the providers'
    // scoping.
    return new MyPublishedAdsViewModel(getSessionUseCase, getMyAdsUseCase, getAccountUseCase, requestExceptionHandler, trackAnalyticsEventUseCase, getCategoryFromChildUseCase);
  }
}
