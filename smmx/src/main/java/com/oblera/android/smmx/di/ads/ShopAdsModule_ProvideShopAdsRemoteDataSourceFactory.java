/*
 * Builds the ShopAdsRemoteDataSource from two Retrofit service types, AdsRetrofitService and
 * LeadsBalanceRetrofitService, via ShopAdsModule.provideShopAdsRemoteDataSource. It sits between
 * the service factories and the ShopAdsRepository factory, which takes this data source as its
 * first input. The module and both providers are held from construction and read on every get().
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService;
import com.oblera.android.search.listing.shop.data.datasource.remote.LeadsBalanceRetrofitService;
import com.oblera.android.search.listing.shop.data.datasource.remote.ShopAdsRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideShopAdsRemoteDataSourceFactory implements Factory<ShopAdsRemoteDataSource> {
  private final ShopAdsModule module;

  private final Provider<AdsRetrofitService> adsRetrofitServiceProvider;

  private final Provider<LeadsBalanceRetrofitService> leadsBalanceRetrofitServiceProvider;

  public ShopAdsModule_ProvideShopAdsRemoteDataSourceFactory(ShopAdsModule module,
      Provider<AdsRetrofitService> adsRetrofitServiceProvider,
      Provider<LeadsBalanceRetrofitService> leadsBalanceRetrofitServiceProvider) {
    this.module = module;
    this.adsRetrofitServiceProvider = adsRetrofitServiceProvider;
    this.leadsBalanceRetrofitServiceProvider = leadsBalanceRetrofitServiceProvider;
  }

  @Override
  public ShopAdsRemoteDataSource get() {
    // Arguments are evaluated left to right, so the ads service is resolved before the leads
    // balance service, and both are requested anew on each call.
    return provideShopAdsRemoteDataSource(module, adsRetrofitServiceProvider.get(), leadsBalanceRetrofitServiceProvider.get());
  }

  public static ShopAdsModule_ProvideShopAdsRemoteDataSourceFactory create(
      ShopAdsModule module,
      Provider<AdsRetrofitService> adsRetrofitServiceProvider,
      Provider<LeadsBalanceRetrofitService> leadsBalanceRetrofitServiceProvider) {
    return new ShopAdsModule_ProvideShopAdsRemoteDataSourceFactory(module, adsRetrofitServiceProvider, leadsBalanceRetrofitServiceProvider);
  }

  public static ShopAdsRemoteDataSource provideShopAdsRemoteDataSource(ShopAdsModule instance,
      AdsRetrofitService adsService, LeadsBalanceRetrofitService leadsBalanceService) {
    // The two parameters map one to one onto the two providers in the same order; a null result
    // from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAdsRemoteDataSource(adsService, leadsBalanceService));
  }
}
