/*
 * Produces the MyPurchasesRepository, where the remote data source is combined with a
 * TokenAuthorization; both use-case factories in this package take this repository.
 * MyPurchasesModule does the construction, and this class only holds the module and two providers
 * and forwards their current values to it. Each get call resolves the data source provider first,
 * which may itself build the data source and its Retrofit services, and then the token provider.
 */
package com.oblera.android.smmx.di.user.account.mypurchases;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRemoteDataSource;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPurchasesModule_ProvideMyPurchasesRepositoryFactory implements Factory<MyPurchasesRepository> {
  private final MyPurchasesModule module;

  private final Provider<MyPurchasesRemoteDataSource> myPurchasesRemoteDataSourceProvider;

  /**
   * Token source handed to the repository along with the data source. It is read on each get, not
   * captured once in the constructor.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public MyPurchasesModule_ProvideMyPurchasesRepositoryFactory(MyPurchasesModule module,
      Provider<MyPurchasesRemoteDataSource> myPurchasesRemoteDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.myPurchasesRemoteDataSourceProvider = myPurchasesRemoteDataSourceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public MyPurchasesRepository get() {
    return provideMyPurchasesRepository(module, myPurchasesRemoteDataSourceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static MyPurchasesModule_ProvideMyPurchasesRepositoryFactory create(
      MyPurchasesModule module,
      Provider<MyPurchasesRemoteDataSource> myPurchasesRemoteDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new MyPurchasesModule_ProvideMyPurchasesRepositoryFactory(module, myPurchasesRemoteDataSourceProvider, tokenAuthorizationProvider);
  }

  /**
   * A null repository from the module is turned into a NullPointerException here.
   */
  public static MyPurchasesRepository provideMyPurchasesRepository(MyPurchasesModule instance,
      MyPurchasesRemoteDataSource myPurchasesRemoteDataSource,
      TokenAuthorization tokenAuthorization) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyPurchasesRepository(myPurchasesRemoteDataSource, tokenAuthorization));
  }
}
