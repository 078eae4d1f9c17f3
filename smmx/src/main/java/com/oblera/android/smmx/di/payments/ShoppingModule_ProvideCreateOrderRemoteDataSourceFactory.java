/*
 * Assembles a CreateOrderRemoteDataSource from a CreateOrderRetrofitService and a
 * TokenAuthorization through ShoppingModule. The service type is the one
 * ShoppingModule_ProvideCreateOrderRetrofitServiceFactory builds from a Retrofit instance, so
 * together the two factories lead from Retrofit to the order data source. get() resolves the
 * service before the token authorization and forwards both to the static provide method.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideCreateOrderRemoteDataSourceFactory implements Factory<CreateOrderRemoteDataSource> {
  private final ShoppingModule module;

  /**
   * Provides the service passed to the module as the first argument.
   */
  private final Provider<CreateOrderRetrofitService> createOrderRetrofitServiceProvider;

  /**
   * Provides the token authorization passed to the module as the second argument.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public ShoppingModule_ProvideCreateOrderRemoteDataSourceFactory(ShoppingModule module,
      Provider<CreateOrderRetrofitService> createOrderRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.createOrderRetrofitServiceProvider = createOrderRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public CreateOrderRemoteDataSource get() {
    // Both providers are read on every call, and the module is asked for a new result each time;
    // nothing is cached here.
    return provideCreateOrderRemoteDataSource(module, createOrderRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static ShoppingModule_ProvideCreateOrderRemoteDataSourceFactory create(
      ShoppingModule module,
      Provider<CreateOrderRetrofitService> createOrderRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new ShoppingModule_ProvideCreateOrderRemoteDataSourceFactory(module, createOrderRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static CreateOrderRemoteDataSource provideCreateOrderRemoteDataSource(
      ShoppingModule instance, CreateOrderRetrofitService createOrderRetrofitService,
      TokenAuthorization tokenAuthorization) {
    // Preconditions throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateOrderRemoteDataSource(createOrderRetrofitService, tokenAuthorization));
  }
}
