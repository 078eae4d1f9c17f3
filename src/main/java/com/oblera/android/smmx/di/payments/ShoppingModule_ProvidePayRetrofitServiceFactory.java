package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.data.PayRetrofitService;

import dj.d_2;
import dj.g_2;

import retrofit2.Retrofit;

import sl.a_2;

/**
 * Builds a PayRetrofitService from a Retrofit instance. Retrofit is obtained only when get() runs.
 */
public final class ShoppingModule_ProvidePayRetrofitServiceFactory implements d_2<PayRetrofitService> {
  private final ShoppingModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ShoppingModule_ProvidePayRetrofitServiceFactory(ShoppingModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static ShoppingModule_ProvidePayRetrofitServiceFactory create(ShoppingModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ShoppingModule_ProvidePayRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form taking a concrete Retrofit. The module's output goes through g_2.e.
   */
  public static PayRetrofitService providePayRetrofitService(ShoppingModule instance,
      Retrofit retrofit) {
    return g_2.e(instance.providePayRetrofitService(retrofit));
  }

  @Override
  public PayRetrofitService get() {
    // Retrofit is read on each call, so every get() builds its service anew.
    return providePayRetrofitService(module, retrofitProvider.get());
  }
}
