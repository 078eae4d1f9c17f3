/*
 * Turns a Retrofit instance into a CreateOrderRetrofitService through ShoppingModule. That service
 * is the first dependency requested by the CreateOrderRemoteDataSource factory.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideCreateOrderRetrofitServiceFactory implements Factory<CreateOrderRetrofitService> {
  private final ShoppingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShoppingModule_ProvideCreateOrderRetrofitServiceFactory(ShoppingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateOrderRetrofitService get() {
    // Fetches Retrofit from its provider on each call and forwards it to the static provide
    // method; no service is stored in this factory.
    return provideCreateOrderRetrofitService(module, retrofitProvider.get());
  }

  public static ShoppingModule_ProvideCreateOrderRetrofitServiceFactory create(
      ShoppingModule module, Provider<Retrofit> retrofitProvider) {
    return new ShoppingModule_ProvideCreateOrderRetrofitServiceFactory(module, retrofitProvider);
  }

  public static CreateOrderRetrofitService provideCreateOrderRetrofitService(ShoppingModule instance,
      Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateOrderRetrofitService(retrofit));
  }
}
