package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.listing.myads.data.MyAdsRemoteDataSource;
import com.oblera.android.search.listing.myads.data.MyAdsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a fresh remote data source on every get() from the Retrofit service and the token
 * authorization; any single shared instance has to come from the component that wraps it.
 */
public final class MyAdsModule_ProvideMyAdsRemoteDataSourceFactory implements Factory<MyAdsRemoteDataSource> {
  private final MyAdsModule module;

  private final Provider<MyAdsRetrofitService> myAdsRetrofitServiceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public MyAdsModule_ProvideMyAdsRemoteDataSourceFactory(MyAdsModule module,
      Provider<MyAdsRetrofitService> myAdsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.myAdsRetrofitServiceProvider = myAdsRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public MyAdsRemoteDataSource get() {
    return provideMyAdsRemoteDataSource(module, myAdsRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static MyAdsModule_ProvideMyAdsRemoteDataSourceFactory create(MyAdsModule module,
      Provider<MyAdsRetrofitService> myAdsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new MyAdsModule_ProvideMyAdsRemoteDataSourceFactory(module, myAdsRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static MyAdsRemoteDataSource provideMyAdsRemoteDataSource(MyAdsModule instance,
      MyAdsRetrofitService myAdsRetrofitService, TokenAuthorization tokenAuthorization) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyAdsRemoteDataSource(myAdsRetrofitService, tokenAuthorization));
  }
}
