/*
 * Works like the plain Retrofit service factory but yields
 * MyPurchasesWithoutContentTypeRetrofitService, the first argument the remote data source factory
 * passes to the module. Both factories read a Retrofit from a Provider<Retrofit>, and the module
 * decides how each interface is created from it.
 */
package com.oblera.android.smmx.di.user.account.mypurchases;

import com.oblera.android.search.listing.mypurchases.data.MyPurchasesWithoutContentTypeRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class MyPurchasesModule_ProvideMyPurchasesWithoutContentTypeRetrofitServiceFactory implements Factory<MyPurchasesWithoutContentTypeRetrofitService> {
  private final MyPurchasesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyPurchasesModule_ProvideMyPurchasesWithoutContentTypeRetrofitServiceFactory(
      MyPurchasesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads Retrofit from the provider and builds through the module again, so nothing is
   * cached.
   */
  @Override
  public MyPurchasesWithoutContentTypeRetrofitService get() {
    return provideMyPurchasesWithoutContentTypeRetrofitService(module, retrofitProvider.get());
  }

  public static MyPurchasesModule_ProvideMyPurchasesWithoutContentTypeRetrofitServiceFactory create(
      MyPurchasesModule module, Provider<Retrofit> retrofitProvider) {
    return new MyPurchasesModule_ProvideMyPurchasesWithoutContentTypeRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException.
   */
  public static MyPurchasesWithoutContentTypeRetrofitService provideMyPurchasesWithoutContentTypeRetrofitService(
      MyPurchasesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyPurchasesWithoutContentTypeRetrofitService(retrofit));
  }
}
