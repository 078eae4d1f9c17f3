/*
 * Provides the LeadsBalanceRetrofitService by handing a Retrofit instance to
 * ShopAdsModule.provideLeadsBalanceRetrofitService; this service type is one of the two inputs the
 * ShopAdsRemoteDataSource factory takes.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.shop.data.datasource.remote.LeadsBalanceRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideLeadsBalanceRetrofitServiceFactory implements Factory<LeadsBalanceRetrofitService> {
  private final ShopAdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShopAdsModule_ProvideLeadsBalanceRetrofitServiceFactory(ShopAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadsBalanceRetrofitService get() {
    // Retrofit is looked up on each call and the module runs again each time; a single shared
    // service can only come from scoping outside this class.
    return provideLeadsBalanceRetrofitService(module, retrofitProvider.get());
  }

  public static ShopAdsModule_ProvideLeadsBalanceRetrofitServiceFactory create(ShopAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShopAdsModule_ProvideLeadsBalanceRetrofitServiceFactory(module, retrofitProvider);
  }

  public static LeadsBalanceRetrofitService provideLeadsBalanceRetrofitService(ShopAdsModule instance,
      Retrofit retrofit) {
    // A null service from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadsBalanceRetrofitService(retrofit));
  }
}
