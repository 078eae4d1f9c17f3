/*
 * Supplies an OffersRetrofitService by pulling a Retrofit instance from its provider and passing
 * it to the module's provideOffersRetrofitService. Each get call fetches Retrofit afresh and
 * stores nothing, so whether the service is shared depends on how the provider and the module are
 * scoped.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.offers.insert.data.remote.OffersRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class OffersModule_ProvideOffersRetrofitServiceFactory implements Factory<OffersRetrofitService> {
  private final OffersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OffersModule_ProvideOffersRetrofitServiceFactory(OffersModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OffersModule_ProvideOffersRetrofitServiceFactory create(OffersModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OffersModule_ProvideOffersRetrofitServiceFactory(module, retrofitProvider);
  }

  public static OffersRetrofitService provideOffersRetrofitService(OffersModule instance,
      Retrofit retrofit) {
    // Throws when the module returns null, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideOffersRetrofitService(retrofit));
  }

  @Override
  public OffersRetrofitService get() {
    return provideOffersRetrofitService(module, retrofitProvider.get());
  }
}
