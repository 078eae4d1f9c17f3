/*
 * Turns a Retrofit from its provider into a MyPurchasesRetrofitService by delegating to
 * MyPurchasesModule. The result is one of the two services the remote data source factory needs.
 */
package com.oblera.android.smmx.di.user.account.mypurchases;

import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class MyPurchasesModule_ProvideMyPurchasesRetrofitServiceFactory implements Factory<MyPurchasesRetrofitService> {
  private final MyPurchasesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyPurchasesModule_ProvideMyPurchasesRetrofitServiceFactory(MyPurchasesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit from its provider on every call and asks the module for the service again. No
   * instance is kept here.
   */
  @Override
  public MyPurchasesRetrofitService get() {
    return provideMyPurchasesRetrofitService(module, retrofitProvider.get());
  }

  public static MyPurchasesModule_ProvideMyPurchasesRetrofitServiceFactory create(
      MyPurchasesModule module, Provider<Retrofit> retrofitProvider) {
    return new MyPurchasesModule_ProvideMyPurchasesRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module throws NullPointerException.
   */
  public static MyPurchasesRetrofitService provideMyPurchasesRetrofitService(
      MyPurchasesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyPurchasesRetrofitService(retrofit));
  }
}
