/*
 * Produces ShopAboutViewModel objects from a shop lookup use case and an analytics tracking use
 * case. Providers are held instead of values, so each get call asks both providers for
 * dependencies and passes them to newInstance. newInstance holds the constructor call, and create
 * is a static wrapper around the constructor.
 */
package com.oblera.android.smmx.shops.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.shops.domain.GetShopByIdUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopAboutViewModel_Factory implements Factory<ShopAboutViewModel> {
  private final Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  public ShopAboutViewModel_Factory(Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getShopByIdUseCaseProvider = getShopByIdUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public ShopAboutViewModel get() {
    // Arguments go in constructor order, shop lookup then analytics. Swapping the two would not
    // compile because their types differ.
    return newInstance(getShopByIdUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static ShopAboutViewModel_Factory create(
      Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new ShopAboutViewModel_Factory(getShopByIdUseCaseProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Lets a caller that already has both use cases build the view model without going through
   * providers.
   */
  public static ShopAboutViewModel newInstance(GetShopByIdUseCase getShopByIdUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    return new ShopAboutViewModel(getShopByIdUseCase, trackAnalyticsEventUseCase);
  }
}
