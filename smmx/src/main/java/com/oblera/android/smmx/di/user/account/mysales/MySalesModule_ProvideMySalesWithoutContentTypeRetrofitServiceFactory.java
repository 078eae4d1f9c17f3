/*
 * Supplies the MySalesWithoutContentTypeRetrofitService by passing a Retrofit instance to
 * MySalesModule. It mirrors the plain service factory, but the module method it calls differs.
 * get() pulls the Retrofit from its provider and calls the static provide method, which delegates
 * to the module and rejects null. The result is the first service handed to the remote data
 * source.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.search.listing.mysales.data.MySalesWithoutContentTypeRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class MySalesModule_ProvideMySalesWithoutContentTypeRetrofitServiceFactory implements Factory<MySalesWithoutContentTypeRetrofitService> {
  private final MySalesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MySalesModule_ProvideMySalesWithoutContentTypeRetrofitServiceFactory(
      MySalesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MySalesWithoutContentTypeRetrofitService get() {
    // No caching happens here; each call asks the Retrofit provider and the module again.
    return provideMySalesWithoutContentTypeRetrofitService(module, retrofitProvider.get());
  }

  public static MySalesModule_ProvideMySalesWithoutContentTypeRetrofitServiceFactory create(
      MySalesModule module, Provider<Retrofit> retrofitProvider) {
    return new MySalesModule_ProvideMySalesWithoutContentTypeRetrofitServiceFactory(module, retrofitProvider);
  }

  public static MySalesWithoutContentTypeRetrofitService provideMySalesWithoutContentTypeRetrofitService(
      MySalesModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideMySalesWithoutContentTypeRetrofitService(retrofit));
  }
}
