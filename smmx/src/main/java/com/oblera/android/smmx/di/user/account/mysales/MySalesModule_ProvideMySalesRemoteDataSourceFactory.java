/*
 * Supplies a MySalesRemoteDataSource that MySalesModule builds from two Retrofit service
 * interfaces. These are the plain MySalesRetrofitService and the variant without a content type.
 * get() draws one service from each provider and passes both, with the module, to the static
 * provide method, which delegates to the module and rejects null. The two services come from
 * separate factories further down, each built from the same kind of Retrofit provider.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.search.listing.mysales.data.MySalesRemoteDataSource;
import com.oblera.android.search.listing.mysales.data.MySalesRetrofitService;
import com.oblera.android.search.listing.mysales.data.MySalesWithoutContentTypeRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MySalesModule_ProvideMySalesRemoteDataSourceFactory implements Factory<MySalesRemoteDataSource> {
  private final MySalesModule module;

  /**
   * Provider for the content-type-free service variant; it is the first argument at every level,
   * matching the module method's parameter order.
   */
  private final Provider<MySalesWithoutContentTypeRetrofitService> mySalesWithoutContentTypeRetrofitServiceProvider;

  private final Provider<MySalesRetrofitService> mySalesRetrofitServiceProvider;

  public MySalesModule_ProvideMySalesRemoteDataSourceFactory(MySalesModule module,
      Provider<MySalesWithoutContentTypeRetrofitService> mySalesWithoutContentTypeRetrofitServiceProvider,
      Provider<MySalesRetrofitService> mySalesRetrofitServiceProvider) {
    this.module = module;
    this.mySalesWithoutContentTypeRetrofitServiceProvider = mySalesWithoutContentTypeRetrofitServiceProvider;
    this.mySalesRetrofitServiceProvider = mySalesRetrofitServiceProvider;
  }

  @Override
  public MySalesRemoteDataSource get() {
    // The providers are called in argument order, the content-type-free service first. Swapping
    // the arguments would not compile because the two service types differ.
    return provideMySalesRemoteDataSource(module, mySalesWithoutContentTypeRetrofitServiceProvider.get(), mySalesRetrofitServiceProvider.get());
  }

  public static MySalesModule_ProvideMySalesRemoteDataSourceFactory create(
      MySalesModule module,
      Provider<MySalesWithoutContentTypeRetrofitService> mySalesWithoutContentTypeRetrofitServiceProvider,
      Provider<MySalesRetrofitService> mySalesRetrofitServiceProvider) {
    return new MySalesModule_ProvideMySalesRemoteDataSourceFactory(module, mySalesWithoutContentTypeRetrofitServiceProvider, mySalesRetrofitServiceProvider);
  }

  public static MySalesRemoteDataSource provideMySalesRemoteDataSource(MySalesModule instance,
      MySalesWithoutContentTypeRetrofitService mySalesWithoutContentTypeRetrofitService,
      MySalesRetrofitService mySalesRetrofitService) {
    // Preconditions.checkNotNull turns a null data source from the module into a
    // NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideMySalesRemoteDataSource(mySalesWithoutContentTypeRetrofitService, mySalesRetrofitService));
  }
}
