/*
 * Builds ShopPackDetailViewModel objects from five dependencies: a shop lookup, a session lookup,
 * a popular-ads lookup, a leads-balance lookup and a RequestExceptionHandler. The factory stores
 * one provider for each and reads nothing until get is called. get then queries every provider
 * once, in constructor order, and passes the values to newInstance, which performs the single
 * constructor call. create returns a new factory around the same five providers without reading
 * them.
 */
package com.oblera.android.smmx.shops.viewmodel;

import com.oblera.android.search.listing.myads.domain.GetMyPopularAdsUseCase;
import com.oblera.android.search.listing.shop.domain.GetLeadsBalanceUseCase;
import com.oblera.android.shops.domain.GetShopByIdUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopPackDetailViewModel_Factory implements Factory<ShopPackDetailViewModel> {
  private final Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * Holds a GetMyPopularAdsUseCase even though the field name drops the "My"; the value reaches
   * the constructor's third parameter.
   */
  private final Provider<GetMyPopularAdsUseCase> getPopularAdsUseCaseProvider;

  private final Provider<GetLeadsBalanceUseCase> getLeadsBalanceUseCaseProvider;

  /**
   * Gives the view model its handler for failed requests, next to the four use cases.
   */
  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public ShopPackDetailViewModel_Factory(
      Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPopularAdsUseCase> getPopularAdsUseCaseProvider,
      Provider<GetLeadsBalanceUseCase> getLeadsBalanceUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getShopByIdUseCaseProvider = getShopByIdUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPopularAdsUseCaseProvider = getPopularAdsUseCaseProvider;
    this.getLeadsBalanceUseCaseProvider = getLeadsBalanceUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public ShopPackDetailViewModel get() {
    // Provider calls are evaluated left to right, so shop lookup is requested first and the
    // exception handler last. A provider that throws stops the rest and no view model is built.
    return newInstance(getShopByIdUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPopularAdsUseCaseProvider.get(), getLeadsBalanceUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same five providers in the same order.
   */
  public static ShopPackDetailViewModel_Factory create(
      Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPopularAdsUseCase> getPopularAdsUseCaseProvider,
      Provider<GetLeadsBalanceUseCase> getLeadsBalanceUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new ShopPackDetailViewModel_Factory(getShopByIdUseCaseProvider, getSessionUseCaseProvider, getPopularAdsUseCaseProvider, getLeadsBalanceUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * The parameter order must match both get and the ShopPackDetailViewModel constructor. The four
   * use-case types differ, so a swap among them would fail to compile rather than misroute a
   * value.
   */
  public static ShopPackDetailViewModel newInstance(GetShopByIdUseCase getShopByIdUseCase,
      GetSessionUseCase getSessionUseCase, GetMyPopularAdsUseCase getPopularAdsUseCase,
      GetLeadsBalanceUseCase getLeadsBalanceUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new ShopPackDetailViewModel(getShopByIdUseCase, getSessionUseCase, getPopularAdsUseCase, getLeadsBalanceUseCase, requestExceptionHandler);
  }
}
