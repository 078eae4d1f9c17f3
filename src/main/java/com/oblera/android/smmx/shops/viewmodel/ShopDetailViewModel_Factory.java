package com.oblera.android.smmx.shops.viewmodel;

import com.oblera.android.categories.domain.GetCategoryUseCase;
import com.oblera.android.shops.domain.GetShopByIdUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Builds a ShopDetailViewModel from a shop lookup use case and a category use case.
 */
public final class ShopDetailViewModel_Factory implements d_2<ShopDetailViewModel> {
  private final a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  private final a_2<GetCategoryUseCase> getCategoryUseCaseProvider;

  public ShopDetailViewModel_Factory(a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      a_2<GetCategoryUseCase> getCategoryUseCaseProvider) {
    this.getShopByIdUseCaseProvider = getShopByIdUseCaseProvider;
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  @Override
  public ShopDetailViewModel get() {
    // Both providers are read anew on each get call, so the view model never holds a provider
    // itself.
    return newInstance(getShopByIdUseCaseProvider.get(), getCategoryUseCaseProvider.get());
  }

  public static ShopDetailViewModel_Factory create(
      a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      a_2<GetCategoryUseCase> getCategoryUseCaseProvider) {
    return new ShopDetailViewModel_Factory(getShopByIdUseCaseProvider, getCategoryUseCaseProvider);
  }

  /**
   * The parameter order, shop use case then category use case, mirrors the ShopDetailViewModel
   * constructor and must stay in step with it.
   */
  public static ShopDetailViewModel newInstance(GetShopByIdUseCase getShopByIdUseCase,
      GetCategoryUseCase getCategoryUseCase) {
    return new ShopDetailViewModel(getShopByIdUseCase, getCategoryUseCase);
  }
}
