/*
 * Creates OffersRemoteDataSource from two inputs, an OffersRetrofitService and a
 * TokenAuthorization, through OffersModule.provideOfferRemoteDataSource. Unlike the invoice remote
 * data source, which takes only its Retrofit service, this one also receives the token
 * authorization object. The module and both providers are stored once, and get() resolves both
 * inputs on every call.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.offers.insert.data.remote.OffersRemoteDataSource;
import com.oblera.android.offers.insert.data.remote.OffersRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OffersModule_ProvideOfferRemoteDataSourceFactory implements Factory<OffersRemoteDataSource> {
  private final OffersModule module;

  private final Provider<OffersRetrofitService> offersRetrofitServiceProvider;

  /**
   * Second input to the data source. It is resolved after the Retrofit service in get().
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public OffersModule_ProvideOfferRemoteDataSourceFactory(OffersModule module,
      Provider<OffersRetrofitService> offersRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.offersRetrofitServiceProvider = offersRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public OffersRemoteDataSource get() {
    // Argument order matches the module method: the service first, then the token authorization,
    // evaluated left to right. No instance is cached.
    return provideOfferRemoteDataSource(module, offersRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static OffersModule_ProvideOfferRemoteDataSourceFactory create(OffersModule module,
      Provider<OffersRetrofitService> offersRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new OffersModule_ProvideOfferRemoteDataSourceFactory(module, offersRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static OffersRemoteDataSource provideOfferRemoteDataSource(OffersModule instance,
      OffersRetrofitService offersRetrofitService, TokenAuthorization tokenAuthorization) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // remote data source.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferRemoteDataSource(offersRetrofitService, tokenAuthorization));
  }
}
