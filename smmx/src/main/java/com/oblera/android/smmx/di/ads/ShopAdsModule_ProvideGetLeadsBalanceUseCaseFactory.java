/*
 * Supplies a GetLeadsBalanceUseCase by giving a ShopAdsRepository and a Scheduler to
 * ShopAdsModule.provideGetLeadsBalanceUseCase. The module and both providers are fixed at
 * construction; get() resolves the two dependencies and hands them to the static provide method,
 * which performs the module call and null-checks its result.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.shop.data.ShopAdsRepository;
import com.oblera.android.search.listing.shop.domain.GetLeadsBalanceUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideGetLeadsBalanceUseCaseFactory implements Factory<GetLeadsBalanceUseCase> {
  private final ShopAdsModule module;

  private final Provider<ShopAdsRepository> shopAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShopAdsModule_ProvideGetLeadsBalanceUseCaseFactory(ShopAdsModule module,
      Provider<ShopAdsRepository> shopAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.shopAdsRepositoryProvider = shopAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetLeadsBalanceUseCase get() {
    // Every call repeats the module call with fresh provider lookups; the repository is fetched
    // first because arguments are evaluated left to right.
    return provideGetLeadsBalanceUseCase(module, shopAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShopAdsModule_ProvideGetLeadsBalanceUseCaseFactory create(ShopAdsModule module,
      Provider<ShopAdsRepository> shopAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ShopAdsModule_ProvideGetLeadsBalanceUseCaseFactory(module, shopAdsRepositoryProvider, schedulerProvider);
  }

  public static GetLeadsBalanceUseCase provideGetLeadsBalanceUseCase(ShopAdsModule instance,
      ShopAdsRepository shopAdsRepository, Scheduler scheduler) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLeadsBalanceUseCase(shopAdsRepository, scheduler));
  }
}
