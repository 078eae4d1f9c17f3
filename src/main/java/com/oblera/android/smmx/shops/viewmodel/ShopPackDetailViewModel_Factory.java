package com.oblera.android.smmx.shops.viewmodel;

import com.oblera.android.search.listing.myads.domain.GetMyPopularAdsUseCase;
import com.oblera.android.search.listing.shop.domain.GetLeadsBalanceUseCase;
import com.oblera.android.shops.domain.GetShopByIdUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Holds five providers and builds a ShopPackDetailViewModel from the shop, session, popular-ads,
 * leads-balance and exception-handler dependencies.
 */
public final class ShopPackDetailViewModel_Factory implements d_2<ShopPackDetailViewModel> {
  private final a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * The field is named for popular ads, but its type is GetMyPopularAdsUseCase.
   */
  private final a_2<GetMyPopularAdsUseCase> getPopularAdsUseCaseProvider;

  private final a_2<GetLeadsBalanceUseCase> getLeadsBalanceUseCaseProvider;

  private final a_2<RequestExceptionHandler> requestExceptionHandlerProvider;

  public ShopPackDetailViewModel_Factory(
      a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetMyPopularAdsUseCase> getPopularAdsUseCaseProvider,
      a_2<GetLeadsBalanceUseCase> getLeadsBalanceUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getShopByIdUseCaseProvider = getShopByIdUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPopularAdsUseCaseProvider = getPopularAdsUseCaseProvider;
    this.getLeadsBalanceUseCaseProvider = getLeadsBalanceUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public ShopPackDetailViewModel get() {
    // All five values are fetched on each get call, in the same order as the constructor
    // parameters. A provider that fails here fails the whole view model build.
    return newInstance(getShopByIdUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPopularAdsUseCaseProvider.get(), getLeadsBalanceUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static ShopPackDetailViewModel_Factory create(
      a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetMyPopularAdsUseCase> getPopularAdsUseCaseProvider,
      a_2<GetLeadsBalanceUseCase> getLeadsBalanceUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // The argument order here must match the constructor's parameter order. Because several
    // parameters are providers, a swap between two of the same type would still compile.
    return new ShopPackDetailViewModel_Factory(getShopByIdUseCaseProvider, getSessionUseCaseProvider, getPopularAdsUseCaseProvider, getLeadsBalanceUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * This call bypasses the providers entirely. Its five parameters all have distinct types, so a
   * misordered call fails to compile rather than wiring the wrong use case.
   */
  public static ShopPackDetailViewModel newInstance(GetShopByIdUseCase getShopByIdUseCase,
      GetSessionUseCase getSessionUseCase, GetMyPopularAdsUseCase getPopularAdsUseCase,
      GetLeadsBalanceUseCase getLeadsBalanceUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new ShopPackDetailViewModel(getShopByIdUseCase, getSessionUseCase, getPopularAdsUseCase, getLeadsBalanceUseCase, requestExceptionHandler);
  }
}
