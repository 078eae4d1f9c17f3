/*
 * Yields the PayRemoteDataSource by combining a PayRetrofitService with a TokenAuthorization
 * through ShoppingModule.providePayRemoteDataSource. The two providers are stored at construction
 * and are read only inside get(). Their values then pass through the static
 * providePayRemoteDataSource, whose null check makes a missing module result fail here.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.shopping.pay.data.PayRemoteDataSource;
import com.oblera.android.payments.shopping.pay.data.PayRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePayRemoteDataSourceFactory implements Factory<PayRemoteDataSource> {
  private final ShoppingModule module;

  private final Provider<PayRetrofitService> payRetrofitServiceProvider;

  /**
   * Supplies the authorization that the module pairs with the service. It is read once per get()
   * call, not once per factory.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public ShoppingModule_ProvidePayRemoteDataSourceFactory(ShoppingModule module,
      Provider<PayRetrofitService> payRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.payRetrofitServiceProvider = payRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  public static ShoppingModule_ProvidePayRemoteDataSourceFactory create(ShoppingModule module,
      Provider<PayRetrofitService> payRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new ShoppingModule_ProvidePayRemoteDataSourceFactory(module, payRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * Static form for callers that already hold the service and the authorization. The module's
   * result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static PayRemoteDataSource providePayRemoteDataSource(ShoppingModule instance,
      PayRetrofitService service, TokenAuthorization tokenAuthorization) {
    return Preconditions.checkNotNullFromProvides(instance.providePayRemoteDataSource(service, tokenAuthorization));
  }

  @Override
  public PayRemoteDataSource get() {
    // The service is resolved before the authorization because of Java's left-to-right argument
    // order. Each call asks the module for a data source afresh.
    return providePayRemoteDataSource(module, payRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }
}
