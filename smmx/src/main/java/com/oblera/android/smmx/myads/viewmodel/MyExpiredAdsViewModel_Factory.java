/*
 * Supplies MyExpiredAdsViewModel objects to the injection graph. The constructor or create()
 * stores four javax.inject Providers, get() pulls one object from each, and newInstance() passes
 * those objects to the view model constructor. The only state is the four final provider fields,
 * which are set once, so one factory can serve any number of get() calls. The parameter order is
 * the same in the constructor, create(), get() and newInstance(), and each step relies on that.
 */
package com.oblera.android.smmx.myads.viewmodel;

import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase;
import com.oblera.android.search.listing.myads.domain.RestoreMyExpiredAdUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyExpiredAdsViewModel from four providers. Each get() resolves them anew.
 */
public final class MyExpiredAdsViewModel_Factory implements Factory<MyExpiredAdsViewModel> {
  /**
   * Read only by get(). Whether successive calls share one session use case or get fresh ones is
   * decided by this provider, not by the factory.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyExpiredAdsUseCase> getMyExpiredAdsUseCaseProvider;

  private final Provider<RestoreMyExpiredAdUseCase> restoreMyExpiredAdUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Only assigns fields and calls no provider, so a dependency that cannot be built yet fails at
   * get(), not here.
   */
  public MyExpiredAdsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyExpiredAdsUseCase> getMyExpiredAdsUseCaseProvider,
      Provider<RestoreMyExpiredAdUseCase> restoreMyExpiredAdUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyExpiredAdsUseCaseProvider = getMyExpiredAdsUseCaseProvider;
    this.restoreMyExpiredAdUseCaseProvider = restoreMyExpiredAdUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  /**
   * Resolution order is session, fetch, restore, then error handler, matching newInstance().
   */
  @Override
  public MyExpiredAdsViewModel get() {
    // Java evaluates arguments left to right, so the session provider is asked first. If any
    // provider throws, the later ones are not asked and newInstance() never runs.
    return newInstance(getSessionUseCaseProvider.get(), getMyExpiredAdsUseCaseProvider.get(), restoreMyExpiredAdUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static MyExpiredAdsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyExpiredAdsUseCase> getMyExpiredAdsUseCaseProvider,
      Provider<RestoreMyExpiredAdUseCase> restoreMyExpiredAdUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Delegates to the constructor with the same argument order and adds no caching.
    return new MyExpiredAdsViewModel_Factory(getSessionUseCaseProvider, getMyExpiredAdsUseCaseProvider, restoreMyExpiredAdUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Forwards resolved instances unchanged. No validation is done, so nulls pass through.
   */
  public static MyExpiredAdsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyExpiredAdsUseCase getMyExpiredAdsUseCase,
      RestoreMyExpiredAdUseCase restoreMyExpiredAdUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Each call constructs a new view model, so two get() calls never return the same object, even
    // when every provider hands back a shared instance.
    return new MyExpiredAdsViewModel(getSessionUseCase, getMyExpiredAdsUseCase, restoreMyExpiredAdUseCase, requestExceptionHandler);
  }
}
