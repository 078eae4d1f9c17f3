/*
 * Supplies a MyAdsRetrofitService by passing the Retrofit instance from its provider to
 * MyAdsModule.provideMyAdsRetrofitService; get() and the static provide helper run the same module
 * call.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.myads.data.MyAdsRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyAdsModule_ProvideMyAdsRetrofitServiceFactory implements Factory<MyAdsRetrofitService> {
  private final MyAdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyAdsModule_ProvideMyAdsRetrofitServiceFactory(MyAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAdsRetrofitService get() {
    return provideMyAdsRetrofitService(module, retrofitProvider.get());
  }

  public static MyAdsModule_ProvideMyAdsRetrofitServiceFactory create(MyAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyAdsModule_ProvideMyAdsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static MyAdsRetrofitService provideMyAdsRetrofitService(MyAdsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAdsRetrofitService(retrofit));
  }
}
