/*
 * Turns a ShopsRetrofitService into a ShopsRemoteDataSource through
 * ShopsModule.provideShopsRemoteDataSource; the service is of the type that
 * ShopsModule_ProvideShopsRetrofitServiceFactory yields. get() fetches the service from its
 * provider and hands it to the static helper, which can also be called with a service the caller
 * already holds.
 */
package com.oblera.android.smmx.di.shop;

import com.oblera.android.shops.data.datasource.remote.ShopsRemoteDataSource;
import com.oblera.android.shops.data.datasource.remote.ShopsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopsModule_ProvideShopsRemoteDataSourceFactory implements Factory<ShopsRemoteDataSource> {
  private final ShopsModule module;

  private final Provider<ShopsRetrofitService> shopsRetrofitServiceProvider;

  public ShopsModule_ProvideShopsRemoteDataSourceFactory(ShopsModule module,
      Provider<ShopsRetrofitService> shopsRetrofitServiceProvider) {
    this.module = module;
    this.shopsRetrofitServiceProvider = shopsRetrofitServiceProvider;
  }

  @Override
  public ShopsRemoteDataSource get() {
    return provideShopsRemoteDataSource(module, shopsRetrofitServiceProvider.get());
  }

  public static ShopsModule_ProvideShopsRemoteDataSourceFactory create(ShopsModule module,
      Provider<ShopsRetrofitService> shopsRetrofitServiceProvider) {
    return new ShopsModule_ProvideShopsRemoteDataSourceFactory(module, shopsRetrofitServiceProvider);
  }

  /**
   * Guards against a null return from the module, failing with a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static ShopsRemoteDataSource provideShopsRemoteDataSource(ShopsModule instance,
      ShopsRetrofitService shopsRetrofitService) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopsRemoteDataSource(shopsRetrofitService));
  }
}
