/*
 * Builds a MyAdsRepository by handing a MyAdsRemoteDataSource, taken from its provider, to
 * MyAdsModule.provideMyAdsRepository. The instance get() path and the static provide helper share
 * that one module call, and the result is null-checked before it is returned.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.myads.data.MyAdsRemoteDataSource;
import com.oblera.android.search.listing.myads.data.MyAdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyAdsModule_ProvideMyAdsRepositoryFactory implements Factory<MyAdsRepository> {
  private final MyAdsModule module;

  private final Provider<MyAdsRemoteDataSource> myAdsRemoteDataSourceProvider;

  public MyAdsModule_ProvideMyAdsRepositoryFactory(MyAdsModule module,
      Provider<MyAdsRemoteDataSource> myAdsRemoteDataSourceProvider) {
    this.module = module;
    this.myAdsRemoteDataSourceProvider = myAdsRemoteDataSourceProvider;
  }

  @Override
  public MyAdsRepository get() {
    // Asks the provider on every call and keeps nothing, so any reuse of the repository depends on
    // how the surrounding graph scopes it.
    return provideMyAdsRepository(module, myAdsRemoteDataSourceProvider.get());
  }

  public static MyAdsModule_ProvideMyAdsRepositoryFactory create(MyAdsModule module,
      Provider<MyAdsRemoteDataSource> myAdsRemoteDataSourceProvider) {
    return new MyAdsModule_ProvideMyAdsRepositoryFactory(module, myAdsRemoteDataSourceProvider);
  }

  public static MyAdsRepository provideMyAdsRepository(MyAdsModule instance,
      MyAdsRemoteDataSource myAdsRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyAdsRepository(myAdsRemoteDataSource));
  }
}
