/*
 * Wires a GetShopAdsUseCase by passing a ShopAdsRepository and a Scheduler into
 * ShopAdsModule.provideGetShopAdsUseCase. It takes the same two input types as the single-ad use
 * case factory, but asks its own providers for them on every get().
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.shop.data.ShopAdsRepository;
import com.oblera.android.search.listing.shop.domain.GetShopAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideGetShopAdsUseCaseFactory implements Factory<GetShopAdsUseCase> {
  private final ShopAdsModule module;

  private final Provider<ShopAdsRepository> shopAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShopAdsModule_ProvideGetShopAdsUseCaseFactory(ShopAdsModule module,
      Provider<ShopAdsRepository> shopAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.shopAdsRepositoryProvider = shopAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetShopAdsUseCase get() {
    // No caching: two get() calls make two module calls, each with whatever the providers return
    // at that moment.
    return provideGetShopAdsUseCase(module, shopAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShopAdsModule_ProvideGetShopAdsUseCaseFactory create(ShopAdsModule module,
      Provider<ShopAdsRepository> shopAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ShopAdsModule_ProvideGetShopAdsUseCaseFactory(module, shopAdsRepositoryProvider, schedulerProvider);
  }

  public static GetShopAdsUseCase provideGetShopAdsUseCase(ShopAdsModule instance,
      ShopAdsRepository shopAdsRepository, Scheduler scheduler) {
    // The null check turns a module method that returns null into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetShopAdsUseCase(shopAdsRepository, scheduler));
  }
}
