package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.shopping.pay.data.PayRemoteDataSource;
import com.oblera.android.payments.shopping.pay.data.PayRetrofitService;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a PayRemoteDataSource from a PayRetrofitService and a TokenAuthorization. Both are read
 * only when get() runs.
 */
public final class ShoppingModule_ProvidePayRemoteDataSourceFactory implements d_2<PayRemoteDataSource> {
  private final ShoppingModule module;

  private final a_2<PayRetrofitService> payRetrofitServiceProvider;

  private final a_2<TokenAuthorization> tokenAuthorizationProvider;

  public ShoppingModule_ProvidePayRemoteDataSourceFactory(ShoppingModule module,
      a_2<PayRetrofitService> payRetrofitServiceProvider,
      a_2<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.payRetrofitServiceProvider = payRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  /**
   * Static creator equivalent to the constructor. It stores the sources and does nothing else.
   */
  public static ShoppingModule_ProvidePayRemoteDataSourceFactory create(ShoppingModule module,
      a_2<PayRetrofitService> payRetrofitServiceProvider,
      a_2<TokenAuthorization> tokenAuthorizationProvider) {
    return new ShoppingModule_ProvidePayRemoteDataSourceFactory(module, payRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * Static form for callers that already hold the service and the authorization. The module's
   * result passes through g_2.e before return.
   */
  public static PayRemoteDataSource providePayRemoteDataSource(ShoppingModule instance,
      PayRetrofitService service, TokenAuthorization tokenAuthorization) {
    return g_2.e(instance.providePayRemoteDataSource(service, tokenAuthorization));
  }

  @Override
  public PayRemoteDataSource get() {
    // The service source is read before the authorization source on each call. Each call may yield
    // a new data source.
    return providePayRemoteDataSource(module, payRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }
}
