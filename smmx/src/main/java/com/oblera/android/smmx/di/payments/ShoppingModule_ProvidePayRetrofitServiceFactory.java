/*
 * Turns a Retrofit instance into a PayRetrofitService by calling
 * ShoppingModule.providePayRetrofitService. Only the module and the Retrofit provider are kept.
 * get() reads the provider and passes its value through the static method, which null-checks the
 * module's output.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.data.PayRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePayRetrofitServiceFactory implements Factory<PayRetrofitService> {
  private final ShoppingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShoppingModule_ProvidePayRetrofitServiceFactory(ShoppingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ShoppingModule_ProvidePayRetrofitServiceFactory create(ShoppingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShoppingModule_ProvidePayRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form taking a concrete Retrofit. The module's output goes through Preconditions.checkNotNullFromProvides.
   */
  public static PayRetrofitService providePayRetrofitService(ShoppingModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePayRetrofitService(retrofit));
  }

  @Override
  public PayRetrofitService get() {
    // Retrofit is resolved on every call, because this class keeps no service between calls.
    return providePayRetrofitService(module, retrofitProvider.get());
  }
}
