/*
 * Builds ShopAdsViewModel instances for dependency injection. Seven providers are stored once by
 * the constructor, which create calls. Each get() resolves them in a fixed order and passes the
 * instances to newInstance, which calls the view model constructor. The four lists share one
 * positional order.
 */
package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase;
import com.oblera.android.search.listing.shop.domain.GetShopAdsUseCase;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ShopAdsViewModel; every get() builds a new view model from seven providers
 * and keeps no instance.
 */
public final class ShopAdsViewModel_Factory implements Factory<ShopAdsViewModel> {
  /**
   * Position 1 of 7; the first provider resolved in get().
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * Position 2; yields the shop-ads use case forwarded to the view model.
   */
  private final Provider<GetShopAdsUseCase> getShopAdsUseCaseProvider;

  /**
   * Position 3; a GetFavoriteAdIdsUseCase, a different type from the GetFavoriteAdUseCase the
   * developments detail factory injects, so the two need separate bindings.
   */
  private final Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider;

  /**
   * Position 4, followed by the matching delete use case.
   */
  private final Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  /**
   * Position 5 of the shared order.
   */
  private final Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  /**
   * Position 6; the same exception handler type the detail factory injects.
   */
  private final Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

  /**
   * Position 7, the last provider resolved in get().
   */
  private final Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  /**
   * Parameter order must match create, newInstance and the ShopAdsViewModel constructor, since
   * arguments are passed by position.
   */
  public ShopAdsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetShopAdsUseCase> getShopAdsUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // Fields are assigned in parameter order and never reassigned.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getShopAdsUseCaseProvider = getShopAdsUseCaseProvider;
    this.getFavoriteAdIdsUseCaseProvider = getFavoriteAdIdsUseCaseProvider;
    this.storeFavoriteAdUseCaseProvider = storeFavoriteAdUseCaseProvider;
    this.deleteFavoriteAdUseCaseProvider = deleteFavoriteAdUseCaseProvider;
    this.adsExceptionHandlerProvider = adsExceptionHandlerProvider;
    this.getHiddenAdListIdsUseCaseProvider = getHiddenAdListIdsUseCaseProvider;
  }

  /**
   * Static entry point for the graph wiring; it only forwards to the constructor.
   */
  public static ShopAdsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetShopAdsUseCase> getShopAdsUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // Passes the providers through in their original positions.
    return new ShopAdsViewModel_Factory(getSessionUseCaseProvider, getShopAdsUseCaseProvider, getFavoriteAdIdsUseCaseProvider, storeFavoriteAdUseCaseProvider, deleteFavoriteAdUseCaseProvider, adsExceptionHandlerProvider, getHiddenAdListIdsUseCaseProvider);
  }

  /**
   * Constructs directly from instances, bypassing providers; the order is the same as the
   * constructor's.
   */
  public static ShopAdsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetShopAdsUseCase getShopAdsUseCase, GetFavoriteAdIdsUseCase getFavoriteAdIdsUseCase,
      StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      DeleteFavoriteAdUseCase deleteFavoriteAdUseCase, AdsExceptionHandler adsExceptionHandler,
      GetHiddenAdListIdsUseCase getHiddenAdListIdsUseCase) {
    // Returns a new view model on each call; nothing here is cached or reused.
    return new ShopAdsViewModel(getSessionUseCase, getShopAdsUseCase, getFavoriteAdIdsUseCase, storeFavoriteAdUseCase, deleteFavoriteAdUseCase, adsExceptionHandler, getHiddenAdListIdsUseCase);
  }

  /**
   * Implements the get() that Factory inherits from Provider, which is how injection code asks
   * this factory for a view model; since the fields are final, concurrent calls read the same
   * providers.
   */
  @Override
  public ShopAdsViewModel get() {
    // Providers are resolved left to right on every call, so unscoped dependencies are not shared
    // between view models.
    return newInstance(getSessionUseCaseProvider.get(), getShopAdsUseCaseProvider.get(), getFavoriteAdIdsUseCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), deleteFavoriteAdUseCaseProvider.get(), adsExceptionHandlerProvider.get(), getHiddenAdListIdsUseCaseProvider.get());
  }
}
