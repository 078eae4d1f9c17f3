/*
 * Builds the MyPurchasesRemoteDataSource from two Retrofit service interfaces taken from
 * providers: the one named without content type and the plain one. Those services come from the
 * sibling factories that ask MyPurchasesModule to turn a Retrofit into each interface. The data
 * source built here feeds the repository factory. Each get call resolves both providers and routes
 * through the static method, which wraps the module call in Dagger's non-null check.
 */
package com.oblera.android.smmx.di.user.account.mypurchases;

import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRemoteDataSource;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRetrofitService;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesWithoutContentTypeRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPurchasesModule_ProvideMyPurchasesRemoteDataSourceFactory implements Factory<MyPurchasesRemoteDataSource> {
  private final MyPurchasesModule module;

  /**
   * Because this service is the first argument, it is resolved before the plain service provider
   * on every get.
   */
  private final Provider<MyPurchasesWithoutContentTypeRetrofitService> myPurchasesWithoutContentTypeRetrofitServiceProvider;

  private final Provider<MyPurchasesRetrofitService> myPurchasesRetrofitServiceProvider;

  public MyPurchasesModule_ProvideMyPurchasesRemoteDataSourceFactory(MyPurchasesModule module,
      Provider<MyPurchasesWithoutContentTypeRetrofitService> myPurchasesWithoutContentTypeRetrofitServiceProvider,
      Provider<MyPurchasesRetrofitService> myPurchasesRetrofitServiceProvider) {
    this.module = module;
    this.myPurchasesWithoutContentTypeRetrofitServiceProvider = myPurchasesWithoutContentTypeRetrofitServiceProvider;
    this.myPurchasesRetrofitServiceProvider = myPurchasesRetrofitServiceProvider;
  }

  /**
   * Returns whatever the module builds on this call. This class keeps no data source between
   * calls.
   */
  @Override
  public MyPurchasesRemoteDataSource get() {
    return provideMyPurchasesRemoteDataSource(module, myPurchasesWithoutContentTypeRetrofitServiceProvider.get(), myPurchasesRetrofitServiceProvider.get());
  }

  public static MyPurchasesModule_ProvideMyPurchasesRemoteDataSourceFactory create(
      MyPurchasesModule module,
      Provider<MyPurchasesWithoutContentTypeRetrofitService> myPurchasesWithoutContentTypeRetrofitServiceProvider,
      Provider<MyPurchasesRetrofitService> myPurchasesRetrofitServiceProvider) {
    return new MyPurchasesModule_ProvideMyPurchasesRemoteDataSourceFactory(module, myPurchasesWithoutContentTypeRetrofitServiceProvider, myPurchasesRetrofitServiceProvider);
  }

  /**
   * Passes the without-content-type service first and the plain service second, matching the order
   * the module method is called with. A null return throws NullPointerException.
   */
  public static MyPurchasesRemoteDataSource provideMyPurchasesRemoteDataSource(
      MyPurchasesModule instance,
      MyPurchasesWithoutContentTypeRetrofitService myPurchasesWithoutContentTypeRetrofitService,
      MyPurchasesRetrofitService myPurchasesRetrofitService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyPurchasesRemoteDataSource(myPurchasesWithoutContentTypeRetrofitService, myPurchasesRetrofitService));
  }
}
