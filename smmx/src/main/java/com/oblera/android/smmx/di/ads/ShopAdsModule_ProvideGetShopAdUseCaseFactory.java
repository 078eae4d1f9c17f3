/*
 * Produces a GetShopAdUseCase from a ShopAdsRepository and a Scheduler through
 * ShopAdsModule.provideGetShopAdUseCase. Callers either build the factory with create and call
 * get(), or call the static provide method directly with ready dependencies; both end in the same
 * null-checked module call.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.shop.data.ShopAdsRepository;
import com.oblera.android.search.listing.shop.domain.GetShopAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideGetShopAdUseCaseFactory implements Factory<GetShopAdUseCase> {
  private final ShopAdsModule module;

  private final Provider<ShopAdsRepository> shopAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShopAdsModule_ProvideGetShopAdUseCaseFactory(ShopAdsModule module,
      Provider<ShopAdsRepository> shopAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.shopAdsRepositoryProvider = shopAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetShopAdUseCase get() {
    // Provider lookups happen on each get(), repository first then scheduler, and this class holds
    // no result between calls.
    return provideGetShopAdUseCase(module, shopAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShopAdsModule_ProvideGetShopAdUseCaseFactory create(ShopAdsModule module,
      Provider<ShopAdsRepository> shopAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ShopAdsModule_ProvideGetShopAdUseCaseFactory(module, shopAdsRepositoryProvider, schedulerProvider);
  }

  public static GetShopAdUseCase provideGetShopAdUseCase(ShopAdsModule instance,
      ShopAdsRepository shopAdsRepository, Scheduler scheduler) {
    // Rejects a null use case from the module with a NullPointerException instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetShopAdUseCase(shopAdsRepository, scheduler));
  }
}
