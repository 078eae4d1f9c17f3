/*
 * Supplies the MySalesRetrofitService by passing a Retrofit instance to MySalesModule. get()
 * fetches the Retrofit from its provider on each call. The static provide method then delegates to
 * the module and rejects null. The remote-data-source factory consumes the result.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.search.listing.mysales.data.MySalesRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class MySalesModule_ProvideMySalesRetrofitServiceFactory implements Factory<MySalesRetrofitService> {
  private final MySalesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MySalesModule_ProvideMySalesRetrofitServiceFactory(MySalesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MySalesRetrofitService get() {
    // The Retrofit is fetched anew from its provider on every call; this class keeps no copy.
    return provideMySalesRetrofitService(module, retrofitProvider.get());
  }

  public static MySalesModule_ProvideMySalesRetrofitServiceFactory create(MySalesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MySalesModule_ProvideMySalesRetrofitServiceFactory(module, retrofitProvider);
  }

  public static MySalesRetrofitService provideMySalesRetrofitService(MySalesModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException if the module yields no service.
    return Preconditions.checkNotNull(instance.provideMySalesRetrofitService(retrofit));
  }
}
