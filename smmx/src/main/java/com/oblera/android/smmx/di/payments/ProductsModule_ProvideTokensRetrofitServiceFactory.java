/*
 * Turns a Retrofit instance into TokensRetrofitService via ProductsModule. get() fetches Retrofit
 * from its provider and forwards it to the static method, which calls the module and throws
 * NullPointerException on a null result. The service type feeds the tokens remote data source
 * factory.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.tokens.data.remote.TokensRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideTokensRetrofitServiceFactory
    implements Factory<TokensRetrofitService> {
  private final ProductsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductsModule_ProvideTokensRetrofitServiceFactory(
      ProductsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokensRetrofitService get() {
    // Retrofit is resolved anew on each get(); whether that is the same instance is up to the
    // provider.
    return provideTokensRetrofitService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ProductsModule_ProvideTokensRetrofitServiceFactory create(
      ProductsModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductsModule_ProvideTokensRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * Static variant for a Retrofit already held; the module's service passes through Preconditions.checkNotNullFromProvides.
   */
  public static TokensRetrofitService provideTokensRetrofitService(
      ProductsModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideTokensRetrofitService(retrofit));
  }
}
