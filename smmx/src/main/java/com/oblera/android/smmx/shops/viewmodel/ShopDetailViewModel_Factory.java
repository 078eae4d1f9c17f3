/*
 * Creates ShopDetailViewModel objects from a shop lookup use case and a category use case. The
 * factory stores one provider for each, and get reads both and hands the results to newInstance,
 * which calls the constructor. create returns a new factory around the same two providers.
 */
package com.oblera.android.smmx.shops.viewmodel;

import com.oblera.android.categories.domain.GetCategoryUseCase;
import com.oblera.android.shops.domain.GetShopByIdUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopDetailViewModel_Factory implements Factory<ShopDetailViewModel> {
  private final Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  private final Provider<GetCategoryUseCase> getCategoryUseCaseProvider;

  public ShopDetailViewModel_Factory(Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<GetCategoryUseCase> getCategoryUseCaseProvider) {
    this.getShopByIdUseCaseProvider = getShopByIdUseCaseProvider;
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  @Override
  public ShopDetailViewModel get() {
    // Both providers are read on every get call, so the view model receives whatever each binding
    // yields at that moment.
    return newInstance(getShopByIdUseCaseProvider.get(), getCategoryUseCaseProvider.get());
  }

  public static ShopDetailViewModel_Factory create(
      Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<GetCategoryUseCase> getCategoryUseCaseProvider) {
    return new ShopDetailViewModel_Factory(getShopByIdUseCaseProvider, getCategoryUseCaseProvider);
  }

  public static ShopDetailViewModel newInstance(GetShopByIdUseCase getShopByIdUseCase,
      GetCategoryUseCase getCategoryUseCase) {
    // Parameter order matches the ShopDetailViewModel constructor: shop first, category second.
    return new ShopDetailViewModel(getShopByIdUseCase, getCategoryUseCase);
  }
}
